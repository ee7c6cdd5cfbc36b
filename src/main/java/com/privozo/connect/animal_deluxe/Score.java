/*
 * Builds the in-game score panel: onLoadResources loads a font and two icon textures, and
 * onLoadScene then places a music toggle, an exit button and three text readouts on the given
 * scene. onLoadScene uses mFont, item_TR and item_TRExit, so onLoadResources must run first. The
 * static fields man, time and Diem supply the initial readout values, and the exit button switches
 * the engine to the menu's scene.
 */
package com.privozo.connect.animal_deluxe;

import Music.SoundManager;
import Music.backGoundMusic;

import MyScene.MenuScene;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Score extends MySprite {

	public static Font mFont;
	 
	/**
	 * These values are static and shared across instances, but the readouts copy them only once,
	 * when onLoadScene creates the texts.
	 */
	public  static int man = 1;
	public static int time = 100;
	public static int Diem = 0;
	
	public ChangeableText String_Man;
	public ChangeableText String_LabelDiem;
	public ChangeableText String_time;
	private BitmapTextureAtlas mFontTexture;
	
	
	BitmapTextureAtlas item_BTA; 
	TextureRegion item_TR; 
	Sprite item_SP;
	
	BitmapTextureAtlas item_BTAExit; 
	TextureRegion item_TRExit; 
	Sprite item_SPExit;
	
	public static boolean ContinuneGame = false;
	public MenuScene menu = null;

	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		mFontTexture = new BitmapTextureAtlas(256, 256,TextureOptions.BILINEAR);
		mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 40, true, Color.DKGRAY);
		// The font's atlas is handed to the texture manager before the font itself goes to the
		// font manager.
		mEngine.getTextureManager().loadTexture(mFontTexture);
		mEngine.getFontManager().loadFont(mFont);
		
		item_BTA = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTA, mContext, "music.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTA);
		
		
		item_BTAExit = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRExit = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAExit, mContext, "Exit.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAExit);
	}

	@Override
	public void onLoadScene(Scene mscene) {
		
		mScene = mscene;
		
		// Music toggle at (690,280), 48x48. On each press the sprite is fully opaque while music
		// plays and 0.4 alpha while paused.
		item_SP = new Sprite(690, 280, 48, 48, item_TR){
			
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						SoundManager.play(2);
						if(backGoundMusic.Isplaying == false){
							item_SP.setAlpha(1);
							backGoundMusic.Isplaying = true;
							backGoundMusic.Play();
							}
							else{
								item_SP.setAlpha(0.4f);
								backGoundMusic.Isplaying = false;
								backGoundMusic.Pause();
							}
						}
					// Returning true for every action consumes all touches on the sprite, not just
					// the press.
					return true;
			}
		};
		mScene.registerTouchArea(item_SP);
		mScene.attachChild(item_SP);
		
		
	
		// The menu field must be assigned before this button is touched, because the handler calls
		// methods on it.
		item_SPExit = new Sprite(693,338,40,40,item_TRExit){
			
			
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						SoundManager.play(2);
						// ContinuneGame is set before the scene switch.
						ContinuneGame = true;
						menu.SetAlphaMethoad();
						mEngine.setScene(menu.mScene);
						}
					return true;
			}
		};
		mScene.attachChild(item_SPExit);
		mScene.registerTouchArea(item_SPExit);
		
		
		// The last argument is the text's character capacity: 10 for man and 50 for the score and
		// time readouts.
		String_Man = new ChangeableText(70,80,mFont, String.valueOf(man),10);
		mscene.attachChild(String_Man);
		String_LabelDiem = new ChangeableText(60,180,mFont,String.valueOf(Diem),50);
		mscene.attachChild(String_LabelDiem);
		String_time = new ChangeableText(310, 30, mFont, String.valueOf(time),50);
		mscene.attachChild(String_time);
		
	}

	@Override
	public void onDestroy() {
		
	}

}
