/*
 * Provides the base for on-screen game elements, with a lifecycle of onCreate, onLoadResources,
 * onLoadScene and onDestroy. ini stores the context and camera. It also creates an interstitial ad
 * whose unit id comes from a string resource; closing the ad requests a new one. The engine is
 * static, so the last ini call sets it for every element.
 */
package com.privozo.connect.animal_deluxe;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.privozo.connect.deluxe_animal.R;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;

public abstract class MySprite {
	public Camera mCamera = null;
	public Context mContext = null;
	public Scene mScene = null;

	public static Engine mEngine = null;

	
	public void ini(Context mcontext,Engine mengine,Camera mcamara){
		this.mContext = mcontext;
		this.mCamera = mcamara;
		MySprite.mEngine = mengine;
		
		mInterstitialAd = new InterstitialAd(mContext) ;
		String ads_id = mContext.getResources().getString(R.string.interstitial_ads_id);
		mInterstitialAd.setAdUnitId(ads_id);
		mInterstitialAd.setAdListener( new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		
	}
	protected InterstitialAd mInterstitialAd;
	protected void requestNewInterstitial() {
		Log.d("ittus_debug", "load Interstitial Ads");
		AdRequest adRequest = new AdRequest.Builder().build(); 
		mInterstitialAd.loadAd(adRequest);
	}
	
	/**
	 * If no ad is loaded yet, this starts a load so a later call can show one.
	 */
	protected void showInterstitial() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			Log.d("ittus_debug", "show Interstitial Ads");
		} else
			requestNewInterstitial();
	}
	

	public abstract void onCreate(Context mcontext, Engine mengine, Camera mcamara);

	public abstract void onLoadResources();

	public abstract void onLoadScene(Scene mscene);
	
	public abstract void onDestroy();
	
	

}
