/*
 * Places the refresh button at (325,410). Every press plays a sound and reshuffles the tiles with
 * ManagerPikachu.ExchangeIndexButton. The button then moves each sprite to its new x/y, because
 * the shuffle changes only the tiles' fields. The press is handled whether or not any tile is
 * selected.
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

public class Refresh extends MySprite {
	Sprite item_SP;	
	BitmapTextureAtlas item_BTA;
	TextureRegion item_TR; 
	
	
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		item_BTA = new BitmapTextureAtlas(256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTA, mContext, "bt_refresh.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTA);
	}

	@Override
	public void onLoadScene(Scene mscene) {
		mScene = mscene;
		
		item_SP = new Sprite(325, 410, item_TR){
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent, float arg1, float arg2) {		
				if(pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){		
					SoundManager.play(2);
					ManagerPikachu.ExchangeIndexButton();
					// Hidden tiles are moved too. Their new cells were set to -1, so they stay
					// empty.
					for(ItemPikachu item : ManagerPikachu.listpikachu){						
						item.item_SP.setPosition(item.x, item.y);
					}		
				}
				return true;
			}
		};
		
		mScene.attachChild(item_SP);
		mScene.registerTouchArea(item_SP);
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
