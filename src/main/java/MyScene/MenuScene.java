/*
 * Builds the main menu: five stacked buttons plus a decorative image, each reacting only to the
 * first touch of a press. Every button press plays sound 2, restores full opacity on all five
 * buttons through SetAlphaMethoad and dims the pressed one, then acts: start a fresh game, resume
 * (rebuilding the game first when a level or game has ended), open settings or help, or save the
 * high score and exit. The playgame, help and setting links stay null until LoadingScene's loading
 * thread assigns them, and LoadResumSence must run before any press because it creates the sprites
 * and the shared button list.
 */
package MyScene;

import LorreLix.HighScore;

import Music.SoundManager;

import android.content.Context;

import com.privozo.connect.animal_deluxe.MySprite;
import com.privozo.connect.animal_deluxe.Play;
import com.privozo.connect.animal_deluxe.Score;

import java.util.ArrayList;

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

public class MenuScene extends MySprite{

	
	/**
	 * Assigned from outside after loading; the New Game and Continue handlers dereference
	 * playgame, so it must be set before those buttons are pressed.
	 */
	PlayGameScene  playgame = null;
	HelpScene help = null;
	SettingScene setting = null;

	
	BitmapTextureAtlas item_BTANewGame;
	Sprite item_SPNewGame ;
	TextureRegion item_TRNewGame ;
	
	BitmapTextureAtlas item_BTAContiNune;
	Sprite item_SPContiNune ;
	TextureRegion item_TRContiNune ;
	
	BitmapTextureAtlas item_BTASetting;
	Sprite item_SPSetting ;
	TextureRegion item_TRSetting ;
	
	BitmapTextureAtlas item_BTAHelp;
	Sprite item_SPHelp ;
	TextureRegion item_TRHelp ;
	
	BitmapTextureAtlas item_BTAExit;
	Sprite item_SPExit ;
	TextureRegion item_TRExit ;
	
	BitmapTextureAtlas item_BTAPikachu;
	Sprite item_SPPikachu ;
	TextureRegion item_TRPikachu ;
	
	
	/**
	 * Static, so it holds the buttons of whichever instance ran onLoadScene last; SetAlphaMethoad
	 * fails on null if onLoadScene has not run.
	 */
	static ArrayList<Sprite>	arrsprite;
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		// Only stores the shared context, engine and camera; textures and sprites are created
		// later in LoadResumSence.
		ini(mcontext, mengine, mcamara);
		
		
	}

	@Override
	public void onDestroy() {
		
	}

	
	
	@Override
	public void onLoadResources() {
		
		item_BTANewGame = new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRNewGame = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTANewGame,mContext, "Menu/NewGame.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTANewGame);
		
		item_BTAContiNune = new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRContiNune = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAContiNune,mContext, "Menu/continune.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAContiNune);
		
		item_BTASetting = new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRSetting = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTASetting,mContext, "Menu/setting.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTASetting);
		
		item_BTAHelp = new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRHelp = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAHelp,mContext, "Menu/Help.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAHelp);
		
		item_BTAExit = new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRExit = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAExit,mContext, "Menu/Exits.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAExit);
		
		// The decorative image gets a square 512 by 512 atlas while each button uses 512 by 256.
		item_BTAPikachu = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRPikachu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAPikachu,mContext, "Menu/pikachu8.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAPikachu);
		
		
		
	}

	public void onLoadScene() {
		mScene = new Scene();
		
		// Buttons sit at x 70 with y 50, 120, 190, 260 and 330, spaced 70 pixels apart.
		item_SPNewGame = new Sprite(70, 50,item_TRNewGame){
		
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only ACTION_DOWN triggers the action, while returning true for every event
				// consumes moves and releases too, so one press acts once.
				if(pSeneTouchEvent.getAction() == pSeneTouchEvent.ACTION_DOWN)
				{
					SoundManager.play(2);
					// FlagExchang is set true right before it is tested, so the test passes and
					// NewGame runs on each press.
					playgame.FlagExchang = true;
					SetAlphaMethoad();
					item_SPNewGame.setAlpha(.6f);
					
					if(playgame.FlagExchang)
					{
						playgame.NewGame();
					}
					
					mEngine.setScene(playgame.mScene);
					// These resets run after NewGame, so they overwrite whatever NewGame leaves in
					// Score.man and Score.Diem and the new game begins at man 1 with Diem 0.
					Score.man = 1;
					Score.Diem = 0;
					
					GameOverScene.FlagGameOve = false;
				}
				return true;
			}
		
		};
		mScene.attachChild(item_SPNewGame);
		mScene.registerTouchArea(item_SPNewGame);
		
		item_SPContiNune = new Sprite(70, 120,item_TRContiNune){
		
			
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSeneTouchEvent.getAction() == pSeneTouchEvent.ACTION_DOWN)
				{
					
					SoundManager.play(2);
					SetAlphaMethoad();
					item_SPContiNune.setAlpha(.6f);
					// A finished level or a lost game is not resumed as is, so a fresh board is
					// built first; after only a finished level, Score.man and Score.Diem are kept,
					// because the reset block below needs the game-over flag or the settings pair.
					if(NextScene.FlagNextLevel||GameOverScene.FlagGameOve)
					{
						playgame.NewGame();
						Play.item_SP.setVisible(true);
						NextScene.FlagNextLevel = false;
						
						NextScene.FlagNextLevel = false;
						
					}
					mEngine.setScene(playgame.mScene);
					
					// Trace: after a game over both blocks run, so the board is rebuilt and the
					// score resets to man 1, Diem 0, time 100; with SettingScene.Change true but
					// Score.ContinuneGame false, nothing here resets.
					if(GameOverScene.FlagGameOve||(SettingScene.Change&&Score.ContinuneGame))
					{
						Play.item_SP.setVisible(true);
						Score.man = 1;
						Score.Diem = 0;
						Score.time= 100;
						GameOverScene.FlagGameOve = false;
						Score.ContinuneGame = false;
						SettingScene.Change = false;	
					}
				}
				return true;
			}
		
		};
		
		mScene.attachChild(item_SPContiNune);
		mScene.registerTouchArea(item_SPContiNune);
		
		item_SPSetting = new Sprite(70, 190,item_TRSetting){
		
			
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSeneTouchEvent.getAction() == pSeneTouchEvent.ACTION_DOWN)
				{
					SoundManager.play(2);
					SetAlphaMethoad();
					item_SPSetting.setAlpha(.6f);
					mEngine.setScene(setting.mScene);
					
				}
				return true;
			}
		
		};
		
		mScene.attachChild(item_SPSetting);
		mScene.registerTouchArea(item_SPSetting);
		
		item_SPHelp = new Sprite(70, 260,item_TRHelp){
		
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSeneTouchEvent.getAction() == pSeneTouchEvent.ACTION_DOWN)
				{
					SoundManager.play(2);
					SetAlphaMethoad();
					item_SPHelp.setAlpha(.6f);
					mEngine.setScene(help.mScene);
				}
				return true;
			}
		
		};
		
		mScene.attachChild(item_SPHelp);
		mScene.registerTouchArea(item_SPHelp);
		
		item_SPExit = new Sprite(70, 330,item_TRExit){
		
			
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSeneTouchEvent.getAction() == pSeneTouchEvent.ACTION_DOWN)
				{
					SoundManager.play(2);
					SetAlphaMethoad();
					item_SPExit.setAlpha(.6f);
					
					// The score is saved before System.exit ends the process, since nothing after
					// that call runs.
					HighScore.SaveScore();
					System.exit(0);
				}
				return true;
			}
		
		};
		
		mScene.attachChild(item_SPExit);
		mScene.registerTouchArea(item_SPExit);
		
		// Registered as a touch area with a handler that only returns true, so touches on it are
		// consumed; it is left out of arrsprite and is never dimmed.
		item_SPPikachu = new Sprite(350, 70,item_TRPikachu){
		
			
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSeneTouchEvent.getAction() == pSeneTouchEvent.ACTION_DOWN)
				{
					
				}
				return true;
			}
		
		};
		
		mScene.attachChild(item_SPPikachu);
		mScene.registerTouchArea(item_SPPikachu);
		
		// Menu buttons whose highlight is reset on every press
		arrsprite = new ArrayList<Sprite>();
		arrsprite.add(item_SPNewGame);
		arrsprite.add(item_SPContiNune);
		arrsprite.add(item_SPSetting);
		arrsprite.add(item_SPHelp);
		arrsprite.add(item_SPExit);
		
		mScene.setBackground(new ColorBackground(255, 255, 255));

	}

	@Override
	public void onLoadScene(Scene mscene) {
		
	}
	
	public void SetAlphaMethoad()
	{
		// Resets every button to full opacity, so the button dimmed right after this call is the
		// only dimmed one.
		for (Sprite spruite : arrsprite) {
			spruite.setAlpha(1);
		}
	}
	
	
	/**
	 * Loads textures before building the scene because the sprites take the texture regions
	 * created in onLoadResources; LoadingScene calls this on its background thread.
	 */
	public void LoadResumSence()
	{
		onLoadResources();
		onLoadScene();
	}
	
	
}
