/*
 * Shows a splash scene with a loading image, a spinning flower and a looping frame animation while
 * a background thread loads every other game scene, links them to each other and then switches the
 * engine to the menu. onCreate must run first so the scene objects exist, then onLoadResources so
 * the texture regions exist, then onLoadScene, which builds the splash and starts the thread. The
 * static loadingScene and menu fields let the static ReLoadResource reuse the splash later to put
 * the ManagerPikachu items back in place before returning to the menu.
 */
package MyScene;

import Music.SoundManager;
import Music.backGoundMusic;

import android.content.Context;

import com.privozo.connect.animal_deluxe.ItemPikachu;
import com.privozo.connect.animal_deluxe.ManagerPikachu;
import com.privozo.connect.animal_deluxe.MySprite;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class LoadingScene extends MySprite {
	
	BitmapTextureAtlas item_BTALoading;
	Sprite item_SPLoading ;
	TextureRegion item_TRLoading ;
	
	
	/**
	 * Static so ReLoadResource, which has no instance, can show this scene again; it stays null
	 * until onLoadScene runs.
	 */
	public static Scene loadingScene = null;
	
	public static Sprite  item_SPFlower;
	TextureRegion item_TRFlower;
	BitmapTextureAtlas item_BTAFlower;
	
	boolean Flag = false;
	
	private BitmapTextureAtlas bitmaptextureAtlas;
	private static TiledTextureRegion tiledtextureregion;
	private static AnimatedSprite animatedSprite;
	/**
	 * Duration in milliseconds of each frame of the loading animation; with the six frames cut
	 * from Load5.png, one full loop takes 3000 ms.
	 */
	public  static int timeanimate = 500;
	
	public static MenuScene  menu;
	public PlayGameScene playGame;
	public ReSumScene resume;
	public HelpScene help;
	public SettingScene setting;
	public NextScene  nextlevel;
	public GameOverScene gameover;
	
	int time = 0;
	int speed = 3;
	/**
	 * Current flower angle in degrees, starting at speed; each frame adds 1 and then speed, so the
	 * angle climbs by 4 per frame.
	 */
	int   huong = speed;
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		// Only constructs each scene and hands it the shared context, engine and camera; their
		// textures and scenes are built later on the loading thread, which needs these objects to
		// exist already.
		ini(mcontext, mengine, mcamara);
		
		menu = new MenuScene();
		menu.onCreate(mcontext, mengine, mcamara);
		
		playGame = new PlayGameScene();
		playGame.onCreate(mcontext, mengine, mcamara);
		
		resume = new ReSumScene();
		resume.onCreate(mcontext, mengine, mcamara);
		
		help = new HelpScene();
		help.onCreate(mcontext, mengine, mcamara);
		
		
		setting = new SettingScene();
		setting.onCreate(mcontext, mengine, mcamara);
		
		nextlevel = new NextScene();
		nextlevel.onCreate(mcontext, mengine, mcamara);
		
		gameover = new GameOverScene();
		gameover.onCreate(mcontext, mengine, mcamara);
		
		
	}

	@Override
	public void onDestroy() {
		
	}

	@Override
	public void onLoadResources() {
	
		item_BTALoading = new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRLoading = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTALoading,mContext, "Syledor/loading.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTALoading);
		
		item_BTAFlower = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRFlower = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAFlower,mContext, "Syledor/thaorom.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAFlower);
		
		bitmaptextureAtlas=new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Cuts the sheet into 1 column and 6 rows, giving the six frames the animated sprite
		// cycles through.
		tiledtextureregion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bitmaptextureAtlas, mContext, "Loading/Load5.png", 0, 0, 1, 6);
		mEngine.getTextureManager().loadTexture(bitmaptextureAtlas);
		
		
	}

	public void onLoadScene() {
		mScene = new Scene();
		item_SPLoading = new Sprite(320, 230, this.item_TRLoading);
		mScene.attachChild(this.item_SPLoading);
		mScene.registerTouchArea(item_SPLoading);
		
		item_SPFlower = new Sprite(350,130,item_TRFlower);
		mScene.attachChild(item_SPFlower);
		
		animatedSprite=new AnimatedSprite(100, 230,tiledtextureregion);
		animatedSprite.animate(timeanimate);
		mScene.attachChild(animatedSprite);
		
		// Set before the loading thread starts so ReLoadResource can find the splash scene.
		loadingScene = mScene;
		
		// Load every scene in the background, wire them together, then show the menu
		Thread  th = new Thread(new Runnable() {
			
			@Override
			public void run() {
				menu.LoadResumSence();
				
				playGame.menu = menu;
				playGame.LoadResumSence();
				
				resume.LoadResumSence();
				
				help.LoadResumSence();
				
				setting.LoadResumSence();
				
				nextlevel.LoadResumSence();
				
				gameover.LoadResumSence();
				gameover.menu = menu;
				
				// The cross-references are set only after every scene has loaded, and the menu is
				// shown last, so no menu button can be pressed while playGame, setting or help is
				// still unset.
				playGame.gameover = gameover;
				
				playGame.nextlevel = nextlevel;
				nextlevel.playgame = playGame;
				
				nextlevel.menu = menu;
				
				menu.setting = setting;
				setting.menu = menu;
				
				menu.playgame = playGame;
				menu.help = help;
				help.menu = menu;
				
				
				resume.playgame = playGame;
				playGame.resum = resume;
				
				
				// The splash stays up until all scenes are built and linked; music and sound
				// effects load after this switch, so the menu can appear before they are ready.
				mEngine.setScene(menu.mScene);
				backGoundMusic.Load(mContext);
				backGoundMusic.Play();
				SoundManager.LoadAll(mContext);
			}
		});
		th.start();
		
		mScene.setBackground(new ColorBackground(255, 255, 255));
		mScene.registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {
				
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Spin the flower while loading
				huong++;
				// Trace: at 356 the increment gives 357 and adding speed gives 360; the next
				// frame's 361 fails the test and the angle restarts at speed, so the flower turns
				// a full circle and wraps.
				if(huong<360)
				{
					huong+=speed;
				}
				else
				{
					huong = speed;
				}
				
				
				item_SPFlower.setRotation(huong);
				
				try {
					// Counts frames while this scene is updating.
					time ++;
					
				} catch (Exception e) {
				}
			}
		});


	}

	@Override
	public void onLoadScene(Scene mscene) {
		
	}
	
	
	
	/**
	 * Reuses the splash as a short interstitial on its own thread: the animation and flower are
	 * detached so only the loading image shows, then ExchangeIndexFinish runs with the current
	 * theme, every item sprite is moved back to its stored x and y and made fully opaque, and the
	 * menu is shown again. It needs onLoadScene and the loading thread to have finished, since it
	 * uses loadingScene and menu.mScene.
	 */
	public static void ReLoadResource()
	{
		Thread theard = new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				loadingScene.detachChild(animatedSprite);
				
				
				loadingScene.detachChild(item_SPFlower);
				
				mEngine.setScene(loadingScene);
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				ManagerPikachu.ExchangeIndexFinish(SettingScene.Theme);
				for (ItemPikachu item : ManagerPikachu.listpikachu) {
					item.item_SP.setPosition(item.x, item.y);
					item.item_SP.setAlpha(1f);
				}
				
				mEngine.setScene(menu.mScene);
			}
		});
		
		theard.start();
	}

}
