/* Stand-in for the ads SDK's InterstitialAd: no network and no ad server. loadAd makes an ad ready;
 * show() of a ready ad logs that it shows, makes it not ready and tells the listener it closed. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private final Context mContext;
	private String mAdUnitId;
	private AdListener mAdListener;
	private boolean mLoaded;

	public InterstitialAd(final Context pContext) {
		mContext = pContext;
	}

	public void setAdUnitId(final String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	public void setAdListener(final AdListener pAdListener) {
		mAdListener = pAdListener;
	}

	public void loadAd(final AdRequest pAdRequest) {
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		if (!mLoaded)
			return;
		mLoaded = false;
		Log.i("InterstitialAd", "showing interstitial " + mAdUnitId);
		if (mAdListener != null)
			mAdListener.onAdClosed();
	}
}
