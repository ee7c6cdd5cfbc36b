/*
 * Builds the help screen: two pictures and an exit button centred near the bottom, on a white
 * background. LoadResumSence loads the three textures before building a new scene, because each
 * sprite draws from a region made in onLoadResources. Touching exit switches the engine to menu's
 * scene and calls menu.SetAlphaMethoad, so menu must be set before that happens.
 */
package MyScene;

import Music.SoundManager;

import android.content.Context;

import com.privozo.connect.animal_deluxe.MySprite;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class HelpScene extends MySprite {

	MenuScene menu = null;

	Sprite item_SPHuongdan;
	BitmapTextureAtlas item_BTAHuongdan;
	TextureRegion item_TRHuongdan;
	
	

	Sprite item_SPPikachu;
	BitmapTextureAtlas item_BTAPikachu;
	TextureRegion item_TRPikachu;
	
	
	Sprite item_SPExit;
	BitmapTextureAtlas item_BTAExit;
	TextureRegion item_TRExit;
	

	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		
		item_BTAHuongdan = new BitmapTextureAtlas(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRHuongdan = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAHuongdan, mContext, "Help/Huongdan1.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAHuongdan);
		
		
		
		item_BTAPikachu = new BitmapTextureAtlas(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRPikachu = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAPikachu, mContext, "Help/pikachu4.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAPikachu);
		
		
		item_BTAExit = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRExit = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAExit, mContext, "Help/Exits.png",
						0, 0);
		
		mEngine.getTextureManager().loadTexture(item_BTAExit);
		
			
	}

	public void onLoadScene() {
		mScene = new Scene();


		// Centre the exit button horizontally
		int x= (int) (mCamera.getWidth()/2-item_TRExit.getWidth()/2);
		

		// Attached before the help text, so where the two overlap the help text draws on top.
		item_SPPikachu = new Sprite(300, 100, 400, 326, item_TRPikachu);
		mScene.attachChild(item_SPPikachu);


		// No size is given, so the picture keeps its region's size.
		item_SPHuongdan = new Sprite(100, 100,
				item_TRHuongdan);
		mScene.attachChild(item_SPHuongdan);
		

		item_SPExit = new Sprite(x, 400, 182,50, item_TRExit) {
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SoundManager.play(2);
					item_SPExit.setAlpha(0.6f);
					mEngine.setScene(menu.mScene);
					item_SPExit.setAlpha(1f);
					
					menu.SetAlphaMethoad();

				}
				// Returns true for every action, so moves and releases on the button are consumed
				// too.
				return true;
			}
		};
		mScene.attachChild(item_SPExit);
		mScene.registerTouchArea(item_SPExit);
		

		mScene.setBackground(new ColorBackground(255.0f, 255.0f, 255.0f));

	
	}

	/**
	 * Not used by this screen; the scene is built by the no-argument onLoadScene.
	 */
	@Override
	public void onLoadScene(Scene mscene) {
		
	}
	
	/**
	 * Each call builds new atlases and a new Scene, which replace the previous ones instead of
	 * reusing them.
	 */
	public void LoadResumSence() {
		onLoadResources();
		onLoadScene();
	
	}


	@Override
	public void onDestroy() {

	}

}
