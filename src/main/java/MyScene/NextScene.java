/*
 * Shows the level-complete screen: a title image, a button that starts the next level and one that
 * goes to the menu, plus an animated gift box. onCreate must run first, then onLoadResources, then
 * onLoadScene, because onLoadScene sizes its layout from a texture region that onLoadResources
 * creates. LoadResumSence runs the last two in that order. Both buttons update static game state
 * shared with PlayGameScene (Score, Bonus, ManagerPikachu), so that scene's per-frame checks do
 * not send the player straight back here. While the scene is active, an update handler spins the
 * gift box flower every frame.
 */
package MyScene;

import Syledor.Bonus;
import Syledor.HopQua;

import Music.SoundManager;

import android.content.Context;
import android.view.MotionEvent;

import com.privozo.connect.animal_deluxe.ItemPikachu;
import com.privozo.connect.animal_deluxe.ManagerPikachu;
import com.privozo.connect.animal_deluxe.MySprite;
import com.privozo.connect.animal_deluxe.Score;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class NextScene extends MySprite {

	private TextureRegion compleatelevelTextureRegion;
	public TextureRegion nextlevelTextureRegion, gotomenuTextureRegion;
	BitmapTextureAtlas item_BTAcompletelevel, item_BTAnextlevel,
			item_BTAgotomenu;
	/**
	 * Public and static, so other classes can read it. This class only ever sets it to true, from
	 * the go-to-menu button.
	 */
	public static boolean FlagNextLevel = false;
	Sprite completelevelSprite, nextlevelSprite, gotomenuSprite;
	/**
	 * playgame and menu stay null unless other code assigns them. The button handlers dereference
	 * them, so both must be set before either button is pressed.
	 */
	PlayGameScene playgame = null;
	MenuScene menu = null;
	LoadingScene loading = null;
	HopQua hopqua;
	/**
	 * huong is the flower's rotation in degrees and starts equal to speed (3). The update handler
	 * advances it by speed + 1 each frame.
	 */
	int speed = 3, huong = speed;

	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		this.ini(mcontext, mengine, mcamara);
		hopqua = new HopQua();
		hopqua.onCreate(mcontext, mengine, mcamara);

	}

	@Override
	public void onLoadResources() {

		// Each image gets its own 1024x512 atlas at offset 0,0. Each atlas is handed to the
		// engine's texture manager, and its region is then filled from the asset.
		item_BTAcompletelevel = new BitmapTextureAtlas(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAcompletelevel);
		item_BTAnextlevel = new BitmapTextureAtlas(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAnextlevel);
		item_BTAgotomenu = new BitmapTextureAtlas(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAgotomenu);
		compleatelevelTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAcompletelevel, mContext,
						"NextLevel/completelevel.png", 0, 0);
		nextlevelTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAnextlevel, mContext,
						"NextLevel/nextlevel.png", 0, 0);
		gotomenuTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAgotomenu, mContext,
						"NextLevel/gotomenu.png", 0, 0);

	}

	/**
	 * Left empty on purpose; the no-argument overload below builds this scene.
	 */
	@Override
	public void onLoadScene(Scene mscene) {

	}

	public void onLoadScene() {
		mScene = new Scene();

		// Centres on the next-level region's width, using integer halving. For example, an
		// 800-wide camera and a 182-wide region give 400 - 91 = 309, and the title is then placed
		// 50 pixels to the right of that.
		int x = (int) (mCamera.getWidth() / 2f - nextlevelTextureRegion
				.getWidth() / 2);
		// level
		completelevelSprite = new Sprite(x + 50, 70, 500 , 89, compleatelevelTextureRegion);
		mScene.attachChild(completelevelSprite);
		
		// next level
		nextlevelSprite = new Sprite(290, 320,182 , 50, nextlevelTextureRegion) {

			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Reacts only to finger-down, but returns true for every action so the touch is
				// always consumed.
				if (pSeneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					SoundManager.play(2);
					Score.man++;
					// Restores the countdown, because PlayGameScene switches to game over as soon
					// as Score.time reaches 0.
					Score.time = 100;
					nextlevelSprite.setAlpha(0.6f);
					// After the exchange call, each item sprite is moved back to its stored x,y
					// and made fully opaque before play resumes.
					ManagerPikachu.ExchangeIndexFinish();
					for (ItemPikachu item : ManagerPikachu.listpikachu) {
						item.item_SP.setPosition(item.x, item.y);
						item.item_SP.setAlpha(1f);
					}
					// Throws if playgame was never assigned.
					mEngine.setScene(playgame.mScene);
					nextlevelSprite.setAlpha(1f);
					hopqua.ResetHopqua();
					// Must be cleared: PlayGameScene switches to this scene on every frame in
					// which Bonus.bonuscompletelevel is true, whatever the board state.
					Bonus.bonuscompletelevel = false;
					Bonus.Isstart = false;
				}
				return true;
			}
		};
		mScene.attachChild(nextlevelSprite);
		mScene.registerTouchArea(nextlevelSprite);

		// Goto menu
		gotomenuSprite = new Sprite(290, 370,182 , 50, gotomenuTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					SoundManager.play(2);
					Score.man++;
					// Score.man is incremented here just as on the next-level path, so the level
					// count advances either way.
					FlagNextLevel = true;
					gotomenuSprite.setAlpha(0.6f);
					// menu.SetAlphaMethoad runs only after the menu scene is already the engine's
					// active scene.
					mEngine.setScene(menu.mScene);
					menu.SetAlphaMethoad();
					gotomenuSprite.setAlpha(1f);
					hopqua.ResetHopqua();
					Bonus.bonuscompletelevel = false;
					Bonus.Isstart = false;
				}
				return true;
			}
		};
		mScene.attachChild(gotomenuSprite);
		mScene.registerTouchArea(gotomenuSprite);
		mScene.setBackground(new ColorBackground(255, 255, 255));

		// gift box
		hopqua.AddHopqua(mScene);
		// spin the gift box flower
		mScene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {

				// Adds 1, then speed if still under 360, so 4 per frame: 3, 7, 11 … 355, 359. The
				// next frame makes it 360, which resets it to 3, so the angle stays between 3 and
				// 359.
				huong++;

				if (huong < 360) {
					huong += speed;
				} else {
					huong = speed;

				}

				hopqua.item_SPHoa.setRotation(huong);

			}
		});

	}

	/**
	 * Textures are loaded before the scene is built, because onLoadScene reads
	 * nextlevelTextureRegion.
	 */
	public void LoadResumSence() {
		onLoadResources();
		onLoadScene();
	}

	@Override
	public void onDestroy() {

	}

}
