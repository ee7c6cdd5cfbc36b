/*
 * Shows the pause screen: a picture, a resume button and an exit button. Resume makes playgame's
 * scene active again and toggles the background music, matching the toggle done when the game is
 * paused. Exit saves the high scores and then ends the process. onLoadResources must run before
 * onLoadScene, because the layout reads the resume region's width.
 */
package MyScene;

import LorreLix.HighScore;

import Music.SoundManager;
import Music.backGoundMusic;

import android.content.Context;
import android.view.MotionEvent;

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

public class ReSumScene extends MySprite {
	
	private TextureRegion mResumeTextureRegion;
	public TextureRegion mSleepTextureRegion, mExitTextureRegion;
	/**
	 * Must be assigned before Resume is pressed, since unPauseGame dereferences it.
	 */
	public PlayGameScene playgame = null;
	BitmapTextureAtlas item_BTAResume, item_BTASleep, item_BTAExit;
	Sprite resumeSprite, sleppSprite, ExitSprite;

	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		this.ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		item_BTAResume = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAResume);
		item_BTASleep = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTASleep);
		item_BTAExit = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAExit);
		mResumeTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAResume, mContext, "Resume/res.png", 0,
						0);
		mSleepTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTASleep, mContext,
						"Resume/pikachu.png", 0, 0);
		mExitTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAExit, mContext, "Resume/Exits.png", 0,
						0);
	}

	@Override
	public void onLoadScene(Scene mscene) {

	}

	public void onLoadScene() {
		mScene = new Scene();
		// Centres the buttons on the resume region's width, using integer halving. For example, an
		// 800-wide camera and a 182-wide region give x = 309.
		int x = (int) (mCamera.getWidth() / 2f - mResumeTextureRegion
				.getWidth() / 2);
		

		//pikachu
		sleppSprite = new Sprite(x-100, 50, mSleepTextureRegion);
		mScene.attachChild(sleppSprite);
		// RESUME
		resumeSprite = new Sprite(x,
				280,182 , 50, mResumeTextureRegion) {

			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					SoundManager.play(2);
					unPauseGame();
					// The music is toggled after the scene switch, undoing the toggle that the
					// pause button made.
					backGoundMusic.AutoPlayPause();
				}
				return true;
			}
		};
		mScene.attachChild(resumeSprite);
		mScene.registerTouchArea(resumeSprite);
		// Exit
		ExitSprite = new Sprite(x,
				330,182 , 50, mExitTextureRegion) {

			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					SoundManager.play(2);
					// Saves the high scores first, because System.exit ends the process straight
					// away.
					HighScore.SaveScore();//luu diem cao
					System.exit(0);
				}
				return true;
			}
		};
		mScene.attachChild(ExitSprite);
		mScene.registerTouchArea(ExitSprite);
	
		mScene.setBackground(new ColorBackground(255, 255, 255));
	}

	public void unPauseGame() {
		mEngine.setScene(playgame.mScene);
	}

	/**
	 * Reloads textures and then rebuilds the scene, since onLoadScene depends on the regions
	 * loaded first.
	 */
	public void LoadResumSence() {
		onLoadResources();
		onLoadScene();
	}

	@Override
	public void onDestroy() {

	}

}
