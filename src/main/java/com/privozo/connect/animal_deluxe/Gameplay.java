/*
 * Android activity that runs an AndEngine game in landscape, on an 800 by 480 camera kept to that
 * ratio. onCreate builds the loading scene and gives SaveHighScore its context. onLoadResources
 * and onLoadScene forward to the loading scene, whose scene is shown first, and an FPSLogger is
 * registered on the engine.
 */
package com.privozo.connect.animal_deluxe;

import LorreLix.SaveHighScore;

import Music.backGoundMusic;

import MyScene.LoadingScene;
import MyScene.NextScene;

import android.os.Bundle;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Gameplay extends BaseGameActivity{
	private Scene MyScene;
	private Camera MyCamara;
	private int WIDTH = 800;
	private int HEIGHT = 480;
	LoadingScene loading;
	NextScene next;
	
	 @Override
     protected void onCreate(Bundle pSavedInstanceState) {
         // Comes first because it runs onLoadEngine, so mEngine and MyCamara exist when they are
         // passed to the loading scene.
         super.onCreate(pSavedInstanceState);
         loading = new LoadingScene();
         loading.onCreate(this, this.mEngine, MyCamara);
         SaveHighScore.context=this;
         SaveHighScore.SetContext();
     }
	 
	 
	 
	 
	@Override
	public void onLoadComplete() {
	}

	@Override
	public Engine onLoadEngine() {
		MyCamara = new Camera(0, 0, WIDTH, HEIGHT);
		return new Engine(new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(WIDTH,
						HEIGHT), MyCamara));
	}

	@Override
	public void onLoadResources() {
		loading.onLoadResources();
	}

	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		loading.onLoadScene();
		return loading.mScene;
	}
	
	@Override
    protected void onUserLeaveHint() {
        backGoundMusic.AutoPlayPause();
		// Switches the engine to the scene held by loading.resume as the user leaves the app.
		mEngine.setScene(loading.resume.mScene);
        super.onUserLeaveHint();
    }

	/**
	 * Empty and without a call to super, so the back key does nothing here instead of finishing
	 * the activity.
	 */
	@Override
    public void onBackPressed()
    {
		
    }
}
