/*
 * Builds a settings screen with a header, four square theme choices, a tick marker and an OK
 * button. LoadResumSence loads the textures and then builds a fresh Scene from them. A tap on a
 * square plays a sound, records the choice in the static Theme and Change fields through
 * ChangeThemeMethoad, and moves the tick onto that square. OK then calls
 * LoadingScene.ReLoadResource if the theme changed, or switches the engine back to menu.mScene if
 * it did not. Theme and Change are static, so other classes read them and they last across
 * rebuilds of this scene.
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

public class SettingScene extends MySprite{
	/**
	 * Scene the OK button returns to; it must be assigned before OK is tapped, since the handler
	 * dereferences menu in both branches.
	 */
	MenuScene menu=null;
	LoadingScene loading=null;
	
	/**
	 * item_SPVuong is reassigned for each of the four squares, so after onLoadScene it refers only
	 * to the last one at x 670; the earlier squares stay reachable only through mScene.
	 */
	Sprite item_SPSettingItem,item_SPVuong,item_SPTick,item_SPOK;
	BitmapTextureAtlas item_BTASettingItem,item_BTAVuong,item_BTATick,item_BTAOK;
	TextureRegion item_TRSettingItem,item_TRVuong,item_TRTick,item_TROK;
	/**
	 * Chosen theme, from 1 to 4 as passed by the squares; the tick's start position is computed
	 * from it.
	 */
	public static int Theme=2;
	/**
	 * Set by ChangeThemeMethoad once a different square is chosen; OK reads it to pick between
	 * reloading resources and returning to the menu.
	 */
	public static boolean Change=false;
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
				// Each image gets its own atlas with the region placed at (0,0), and each atlas
				// goes to the engine's texture manager so the region can be drawn.
				item_BTASettingItem = new BitmapTextureAtlas(1024, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				item_TRSettingItem = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTASettingItem,mContext, "Setting/Settingitem.png", 0, 0);
				mEngine.getTextureManager().loadTexture(item_BTASettingItem);
				
				item_BTAVuong = new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				item_TRVuong = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAVuong,mContext, "Setting/Ovuong.png", 0, 0);
				mEngine.getTextureManager().loadTexture(item_BTAVuong);
				
				item_BTATick = new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				item_TRTick = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTATick,mContext, "Setting/tick1.png", 0, 0);
				mEngine.getTextureManager().loadTexture(item_BTATick);
				
				item_BTAOK = new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				item_TROK = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAOK,mContext, "Setting/OK.png", 0, 0);
				mEngine.getTextureManager().loadTexture(item_BTAOK);
		
	}

	/**
	 * Left empty: this screen creates its own Scene in the no-argument onLoadScene instead of
	 * drawing into a given one.
	 */
	@Override
	public void onLoadScene(Scene mscene) {	
	}

	public void onLoadScene() {
		mScene = new Scene();
		// Centres the header on mCamera's width, truncated to int; e.g. width 800 and a 600-wide
		// region give x = 100. The OK button reuses this x.
		int x=(int)(mCamera.getWidth()/2-item_TRSettingItem.getWidth()/2);
		item_SPSettingItem = new Sprite(x , 100, item_TRSettingItem);
		mScene.attachChild(item_SPSettingItem);
		
		// The squares sit 200 apart at x 70, 270, 470 and 670, so square n is at 70 + 200*(n-1),
		// the same formula used to place the tick at start.
		item_SPVuong = new Sprite(70, 260, item_TRVuong)
		{
			@Override
			public boolean onAreaTouched(
					TouchEvent pSeneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SoundManager.play(2);
					ChangeThemeMethoad(1);
					item_SPTick.setPosition(70, 260);
				}
				// Returning true consumes every touch event on the square, not only ACTION_DOWN,
				// so it does not pass through.
				return true;
			}
		};
		mScene.attachChild(item_SPVuong);
		mScene.registerTouchArea(item_SPVuong);
		
		
		item_SPVuong = new Sprite(270, 260, item_TRVuong)
		{
			@Override
			public boolean onAreaTouched(
					TouchEvent pSeneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SoundManager.play(2);
					ChangeThemeMethoad(2);
					item_SPTick.setPosition(270, 260);
				}
				return true;
			}
		};
		mScene.attachChild(item_SPVuong);
		mScene.registerTouchArea(item_SPVuong);
		
		
		item_SPVuong = new Sprite(470, 260, item_TRVuong)
		{
			@Override
			public boolean onAreaTouched(
					TouchEvent pSeneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SoundManager.play(2);
					ChangeThemeMethoad(3);
					item_SPTick.setPosition(470, 260);
				}
				return true;
			}
		};
		mScene.attachChild(item_SPVuong);
		mScene.registerTouchArea(item_SPVuong);
		
		
		item_SPVuong = new Sprite(670, 260, item_TRVuong)
		{
			@Override
			public boolean onAreaTouched(
					TouchEvent pSeneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SoundManager.play(2);
					ChangeThemeMethoad(4);
					item_SPTick.setPosition(670, 260);
				}
				return true;
			}
		};
		mScene.attachChild(item_SPVuong);
		mScene.registerTouchArea(item_SPVuong);
		
		
		
		// The tick starts on the square of the current Theme (the second for the default Theme 2).
		// It is attached after the squares so it draws on top, and it is not a touch area, so
		// taps reach the square under it.
		item_SPTick = new Sprite(70 + 200 * (Theme - 1), 260, 64, 61, item_TRTick);
		mScene.attachChild(item_SPTick);
		
		
		
		//OK
		item_SPOK = new Sprite(x, 400, 182, 50, item_TROK)
		{
			@Override
			public boolean onAreaTouched(
					TouchEvent pSeneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SoundManager.play(2);
					item_SPOK.setAlpha(0.6f);
					item_SPOK.setAlpha(1f);
					menu.SetAlphaMethoad();
					// With Change set, LoadingScene.ReLoadResource takes over the switch, so
					// menu.mScene is only set directly when the theme is unchanged.
					if(Change)
					{
						//Change Theme background
				        LoadingScene.ReLoadResource();
					}
					else
					{
						mEngine.setScene(menu.mScene);
					}
				}
				return true;
			}
		};
		mScene.attachChild(item_SPOK);
		mScene.registerTouchArea(item_SPOK);
		
		mScene.setBackground(new ColorBackground(255, 255, 255));
	}

	@Override
	public void onDestroy() {
		
	}

	//câp nhât trang thai
	public void ChangeThemeMethoad(int theme)
	{
		// A tap on a new square marks the change; tapping the chosen square again keeps it.
		if(Theme!=theme)
		{
			// Tapping the square that is already chosen leaves Change as it was, so an earlier
			// change still triggers the reload on OK.
			Theme=theme;
			Change=true;
		}
	}
	/**
	 * Textures must load first, since onLoadScene reads item_TRSettingItem's width. Each call makes
	 * new atlases and a new Scene.
	 */
	public void LoadResumSence()
	{
		onLoadResources();
		onLoadScene();
	}
}
