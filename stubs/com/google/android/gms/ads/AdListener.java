/* Stand-in for the ads SDK's AdListener: told when an ad closes. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
