/*
 * Builds the game-over screen: a title, a high-score label, the current Score.Diem, a star and a
 * button back to the menu. LoadResumSence loads the four textures before building a new scene,
 * since the sprites need their regions. Each frame, the handler refreshes the score text, offers
 * the score to HighScore.checkHeightScore while the star is hidden and animates the star. Touching
 * the button hides the star, switches the engine to menu's scene and sets FlagGameOve, so menu
 * must be assigned before then.
 */
package MyScene;

import LorreLix.HighScore;

import Music.SoundManager;

import android.content.Context;

import com.privozo.connect.animal_deluxe.MySprite;
import com.privozo.connect.animal_deluxe.Score;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class GameOverScene extends MySprite  {

	Sprite gameoverSprite;
	BitmapTextureAtlas item_BTAgameover;
	private TextureRegion GameoverTextureRegion;
	
	MenuScene menu = null;
	public static boolean FlagGameOve=false;
	
	
	Sprite heghtscoreSprite;
	BitmapTextureAtlas item_BTAhighscore;
	public TextureRegion HighScoreTextureRegion;
	ChangeableText String_LabelDiem;
	
	
	Sprite gotomenuSprite;
	BitmapTextureAtlas item_BTAgotomenu;
	public TextureRegion gotomenuTextureRegion;
	
	
	
	public static Sprite StarSprite;
	BitmapTextureAtlas item_BTAstar;
	public TextureRegion StarTextureRegion;
	
	
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	

	}

	@Override
	public void onLoadResources() {
		// Each atlas holds one image at its origin, so it has to be at least as large as that
		// image.
		item_BTAgameover = new BitmapTextureAtlas(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAgameover);
		
		item_BTAhighscore = new BitmapTextureAtlas(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAhighscore);
		
		item_BTAgotomenu = new BitmapTextureAtlas(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAgotomenu);
		
		item_BTAstar= new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTAstar);
		
		
		GameoverTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAgameover, mContext, "GameOver/gameover.png", 0,
						0);
		
		HighScoreTextureRegion= BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAhighscore, mContext, "GameOver/heightscore.png", 0,
						0);
		
		
		gotomenuTextureRegion= BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAgotomenu, mContext, "NextLevel/gotomenu.png", 0,
						0);
		
		StarTextureRegion=BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(item_BTAstar, mContext, "GameOver/start.png", 0,
						0);
		
		
	}

	  /**
	   * ScaleStep is an instance field, so the star animation keeps its phase across frames and
	   * across returns to this scene.
	   */
	  int ScaleStep = 1;
	public void onLoadScene() {
		mScene = new Scene();
		
		gameoverSprite= new Sprite(150, 50, 500, 122, GameoverTextureRegion);
		mScene.attachChild(gameoverSprite);
		
		
		heghtscoreSprite= new Sprite(160, 165, 169, 40, HighScoreTextureRegion);
		mScene.attachChild(heghtscoreSprite);
		
		
		// No size is given, so the star takes its region's size; it stays hidden until a new high
		// score is found.
		StarSprite= new Sprite(470, 155,StarTextureRegion);
		StarSprite.setVisible(false);
		mScene.attachChild(StarSprite);
		
	

		
		gotomenuSprite = new Sprite(300, 300, 203, 60, gotomenuTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					SoundManager.play(2);
					
					// Hiding the star lets the next showing of this scene check the score again,
					// because the update handler checks only while the star is hidden.
					StarSprite.setVisible(false);

					gotomenuSprite.setAlpha(0.6f);

					mEngine.setScene(menu.mScene);
					
					menu.SetAlphaMethoad();

					gotomenuSprite.setAlpha(1f);
					
					//Cho phep update diem
					FlagGameOve=true;
					
					StarSprite.setVisible(false);
					
				}
				// Every touch on the button is consumed, not just the press.
				return true;
			}
		};
		mScene.attachChild(gotomenuSprite);
		mScene.registerTouchArea(gotomenuSprite);
		
		String_LabelDiem = new ChangeableText(370, 180, Score.mFont,
				String.valueOf(Score.Diem), 50);
		mScene.attachChild(String_LabelDiem);
		

	
		
		
		mScene.setBackground(new ColorBackground(255.0f, 255.0f, 255.0f));

		mScene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
			
			
				// The text was made with room for 50 characters, which is enough for any int.
				String_LabelDiem.setText(String.valueOf(Score.Diem));
				
				// This runs every frame; once a true result has put the score into the high-score
				// list the star shows, and the score is not checked again.
				if(!StarSprite.isVisible()&&HighScore.checkHeightScore(Score.Diem)){
					
					StarSprite.setVisible(true);
					
				}
				
				
				// Grow and spin the star, then restart the animation
				if (ScaleStep <=10) {

					// ScaleStep from 1 to 10 gives scale 0.1 to 1.0 and rotation 10 to 100 degrees,
					// one step per frame.
					StarSprite.setScale(ScaleStep * 0.1f);
					StarSprite.setRotation(ScaleStep * 10);
					ScaleStep++;
				} else {

					// Resetting to 0 rather than 1 makes the next frame draw the star at scale 0.
					// Each cycle therefore runs 12 frames: this frame holds at full size, then the
					// scale goes from 0.0 up to 1.0.
					ScaleStep = 0;
				}
				
				
			}
		});

	}
	
	
	/**
	 * Can be called again; each call creates new atlases and a new Scene.
	 */
	public void LoadResumSence() {
		onLoadResources();
		onLoadScene();
	
	}

	@Override
	public void onDestroy() {

	}

	/**
	 * This variant does nothing here; the screen builds its own scene in onLoadScene().
	 */
	@Override
	public void onLoadScene(Scene mscene) {
		
	}

}
