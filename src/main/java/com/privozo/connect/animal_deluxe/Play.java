/*
 * Places the play button at (443,410). Tapping it while it is visible shows every board tile,
 * hides the button, and sets the static Flagplay.
 */
package com.privozo.connect.animal_deluxe;

import Music.SoundManager;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Play extends MySprite {
	/**
	 * The sprite is static, so SetIsvisible and the touch handler act on the latest Play's button.
	 */
	public static Sprite  item_SP;	
	public BitmapTextureAtlas item_BTA;
	public TextureRegion item_TR; 
	public static boolean Flagplay = false;
	public ManagerPikachu manager = null;
	
	
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources(){
		item_BTA = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTA, mContext, "bt_play.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTA);
	}

	
	@Override
	public void onLoadScene(Scene mscene) {
		mScene = mscene;
		
		item_SP = new Sprite(443, 410, item_TR){
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent, float arg1, float arg2) {		
				if(pSeneTouchEvent.getAction() ==TouchEvent.ACTION_DOWN ){		
					// The sound plays on every press, even when the button is hidden. Only the
					// visible case starts the game.
					SoundManager.play(2);
					if(item_SP.isVisible()){					
						AddMangerItem();			
						item_SP.setVisible(false);	
						Flagplay = true;
						
					}
				}	
				return true;
			}
		};
		
		mScene.attachChild(item_SP);
		mScene.registerTouchArea(item_SP);
	}
	
	/**
	 * Tiles start hidden in ItemPikachu.onLoadScene, so the board stays invisible until this runs.
	 */
	public void AddMangerItem(){	
		for(ItemPikachu item :ManagerPikachu.listpikachu){
			item.setVisible(true);
		}	
	}
	
	
	public void SetIsvisible(boolean flag){
		item_SP.setVisible(flag);
	}
	
	@Override
	public void onDestroy() {
		mEngine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				mScene.detachChild(item_SP);
				mScene.unregisterTouchArea(item_SP);
			}
			
		});
		
	}

}
