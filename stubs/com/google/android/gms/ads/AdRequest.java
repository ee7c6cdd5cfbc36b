/* Stand-in for the ads SDK's AdRequest: a request for an ad, made with its Builder. */
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
