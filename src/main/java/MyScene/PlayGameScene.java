/*
 * Runs the main game scene: it builds the board and its helper widgets, then drives play from one
 * per-frame update handler. Each frame, the handler takes a second off the timer whenever the
 * wall-clock second changes, deletes matched items two frames after a removal is flagged, and may
 * randomly start a bonus. The same handler switches to the game-over or next-level scene, showing
 * an interstitial ad, and refreshes the score, level, time and high-score labels. Most of this
 * state is static and shared with Score, Bonus, ItemPikachu, Play and BtFind, which NextScene also
 * resets. onCreate, onLoadResources and onLoadScene must run in that order. resum, nextlevel and
 * gameover must be assigned before the handlers use them.
 */
package MyScene;

import Syledor.Bonus;
import Syledor.ReachScore;

import LorreLix.HighScore;

import Music.SoundManager;
import Music.backGoundMusic;

import android.app.Activity;
import android.content.Context;
import android.text.format.Time;
import android.view.MotionEvent;

import com.privozo.connect.animal_deluxe.BackgroundPikachu;
import com.privozo.connect.animal_deluxe.BtFind;
import com.privozo.connect.animal_deluxe.DrawLine;
import com.privozo.connect.animal_deluxe.EatItem;
import com.privozo.connect.animal_deluxe.ItemPikachu;
import com.privozo.connect.animal_deluxe.ManagerPikachu;
import com.privozo.connect.animal_deluxe.MySprite;
import com.privozo.connect.animal_deluxe.Play;
import com.privozo.connect.animal_deluxe.Refresh;
import com.privozo.connect.animal_deluxe.Score;

import java.util.Random;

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

public class PlayGameScene extends MySprite {

	public BackgroundPikachu background;
	public Play play;
	public Refresh refresh;
	public BtFind find;
	public ManagerPikachu managerpikachu;
	public Score score;
	Sprite item_SP;
	BitmapTextureAtlas item_BTA;
	TextureRegion item_TR;
	public DrawLine drawline;
	Time time;
	public boolean FlagExchang = false;
	public HighScore highScore;
	/**
	 * counttime holds the wall-clock second of the last timer tick. counttimeremoveline counts
	 * frames since a line removal was flagged.
	 */
	int counttime = 0, counttimeremoveline = 0;
	public Bonus bonus;
	/**
	 * Scale runs from 4 to 7 and drives the bonus icon's pulse. timebonus counts the seconds a
	 * bonus has run, and Counttimebonus holds the last second counted.
	 */
	public int Scale = 4, Scalespeed = 1, timebonus = 0, Counttimebonus = 0;
	public ReachScore reachScore;
	/**
	 * These stay null unless other code assigns them; the pause button and the update handler
	 * dereference resum, nextlevel and gameover.
	 */
	ReSumScene resum = null;
	MenuScene menu = null;
	NextScene nextlevel = null;
	GameOverScene gameover = null;

	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		this.ini(mcontext, mengine, mcamara);
		play = new Play();
		refresh = new Refresh();
		find = new BtFind();
		play.onCreate(mcontext, mengine, mcamara);
		refresh.onCreate(mcontext, mengine, mcamara);
		find.onCreate(mcontext, mengine, mcamara);
		managerpikachu = new ManagerPikachu(mcontext, mengine, mcamara);
		//background
		background = new BackgroundPikachu();
		background.onCreate(mcontext, mengine, mcamara);
		score = new Score();
		score.onCreate(mcontext, mengine, mcamara);
		drawline = new DrawLine();
		drawline.onCreate(mcontext, mengine, mcamara);
		time = new Time();
		highScore = new HighScore();
		highScore.onCreate(mcontext, mengine, mcamara);
		//khoi tao cot dat duoc
		reachScore = new ReachScore();
		reachScore.onCreate(mcontext, mengine, mcamara);
		bonus = new Bonus();
		bonus.onCreate(mcontext, mengine, mcamara);
		// quang cao full screen
		requestNewInterstitial();
	}

	@Override
	public void onLoadResources() {
		play.onLoadResources();
		refresh.onLoadResources();
		find.onLoadResources();
		background.onLoadResources();
		score.onLoadResources();
		highScore.onLoadResources();
		bonus.onLoadResources();
		// A 256x256 atlas that holds only the pause button image.
		item_BTA = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEngine.getTextureManager().loadTexture(item_BTA);
		item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				item_BTA, mContext, "Pause.png", 0, 0);

	}

	@Override
	public void onLoadScene(Scene mscene) {

	}

	/**
	 * Needs onLoadResources to have run. The manager gets the scene before addpikachu so the items
	 * attach to this scene, and play gets the manager after its own scene load.
	 */
	public void onLoadScene() {
		mScene = new Scene();
		//background
		background.onLoadScene(mScene);
		//bonus
		bonus.LoadEffect(mScene);
		managerpikachu.setScene(mScene);
		managerpikachu.addpikachu();
		play.onLoadScene(mScene);
		play.manager = managerpikachu;
		refresh.onLoadScene(mScene);
		find.onLoadScene(mScene);
		score.onLoadScene(mScene);
		highScore.LoadScore();
		highScore.onLoadScene(mScene);
		score.menu = menu;
		//score
		Score.Diem = 0;
		ManagerPikachu.play = play;
		// khoi tao cot dat duoc
		reachScore.LoadEffect(mScene);
		// Sorts the children attached so far. The pause button is added after the sort, so it is
		// not part of it.
		mScene.sortChildren();
		// pause game
		item_SP = new Sprite(690, 388, 40, 40, item_TR) {
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					SoundManager.play(2);
					backGoundMusic.AutoPlayPause();
					pauseGame();
				}
				return true;
			}
		};
		mScene.attachChild(item_SP);
		mScene.registerTouchArea(item_SP);

		mScene.setBackground(new ColorBackground(180, 24, 100));
		// With binding on, AndEngine keeps sending move and up events to the area that received
		// the down, even if the finger slides off it.
		mScene.setTouchAreaBindingEnabled(true);
		// touch on mscene bonus
		mScene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {

			@Override
			public boolean onSceneTouchEvent(Scene pScene,
					TouchEvent pSceneTouchEvent) {
				// Any touch on the scene hides the bonus icon and consumes the event.
				bonus.item_SP.setVisible(false);
				return true;
			}
		});
		mScene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// gio
				time.setToNow();
				// time.second is only the 0–59 seconds field, so the timer ticks on each change of
				// that value, not on elapsed time.
				int TimeReal = time.second;
				// The countdown runs only while the Play sprite is hidden and no freeze bonus is
				// active.
				if (Play.item_SP.isVisible() == false) {
					if (counttime != TimeReal && !Bonus.bonusfreezo) {
						Score.time--;
						// Plays the warning sound on each tick from 10 down to 0.
						if(Score.time<=10){
						  SoundManager.play(6);
						}
						counttime = TimeReal;
						
					}
				}
				//game over
				if (Score.time == 0) {
					SoundManager.play(4);
					mEngine.setScene(gameover.mScene);
					((Activity) mContext).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showInterstitial();
						}
					});
					
					
				}
				
				// removeline
				if (ItemPikachu.FlagRemoveline == true) {
					counttimeremoveline++;
					if (counttimeremoveline == 2) {
						try {
							// xoá item
							ItemPikachu.DeleteItempikachu();
							if(ItemPikachu.listline.size()!=0){
								for (int i = 0; i < ItemPikachu.listline.size(); i++) {
									mScene.detachChild(ItemPikachu.listline.get(i));
								}
							}
							// them bonus tu do
							Random ran = new Random();
							// Only whether an entry is non-zero matters. nextInt(21) picks an
							// index from 0 to 20, and 7 of those 21 slots are non-zero, so a bonus
							// starts with probability 1/3, and only when none is already running.
							int[] list = new int[22];
							list[1] = 1;
							list[4] = 2;
							list[7]=4;
							list[11] = 1;
							list[14] = 3;
							list[17] = 1;
							list[18]=4;
							int index = ran.nextInt(list.length - 1);
							if (list[index] != 0 && !Bonus.Isrunning) {
								bonus.setvitri();
								bonus.AddEffect();
								Bonus.Isstart = true;
								Bonus.Isrunning = true;
							}
							
						} catch (Exception e) {
						
							
						}
						
						// Reached even if the block above threw: the flag and counter are cleared
						// and the line sprites detached again, so a failed removal does not repeat
						// on every frame.
						ItemPikachu.FlagRemoveline = false;
						counttimeremoveline = 0;
						
						
						if(ItemPikachu.listline.size()!=0){
							for (int i = 0; i < ItemPikachu.listline.size(); i++) {
								mScene.detachChild(ItemPikachu.listline.get(i));
							}
						}
						
		
					}

				}
				// level complete
				if (CompleteLevel() == true
						&& Play.item_SP.isVisible() == false &&ItemPikachu.FlagRemoveline==false|| Bonus.bonuscompletelevel) {
					SoundManager.play(5);
					mEngine.setScene(nextlevel.mScene);
					((Activity) mContext).runOnUiThread(new Runnable() {
						@Override
						public void run() {
						showInterstitial();
						}
					});
	
				}
				// update score time
				score.String_time.setText(String.valueOf(Score.time));
				//bonus
				if(Bonus.Isstart && Counttimebonus!=TimeReal){
					timebonus++;
					Counttimebonus=TimeReal;
					
					SoundManager.play(7);
					if(timebonus==8){
						bonus.resetbonus();
						timebonus=0;
						Bonus.Isstart=false;
						// -1 can never equal a 0–59 second, so the next bonus starts counting on
						// its first frame.
						Counttimebonus=-1;
						bonus.item_SP.setVisible(false);
						bonus.Default();
						
					}
				}
				//bonus extra
				if(bonus.item_SP.isVisible()){				
					// Steps Scale 4→5→6→7, giving scales 0.5, 0.6 and 0.7. At 7 it resets to 4
					// without rescaling that frame, so the pulse repeats every four frames.
					if(Scale<=6){					
						Scale+=Scalespeed;
						bonus.item_SP.setScale((float)(0.1*Scale));							
					}
					else{					
						Scale=4;				
					}					
				}
				// update score diem
				score.String_LabelDiem.setText(String.valueOf(Score.Diem));
				//man
				score.String_Man.setText(String.valueOf(Score.man));
				// update HIGHT SCORE
				highScore.heghtscore.setText(String.valueOf(HighScore.heightScoreArr.get(0)));

				if (BtFind.IsScale == true) {
					BtFind.ScaleFindItem();
				}

			}

			// Looks up EatItem.item1 and item2 in the item list, hides both and clears the
			// references. If either is missing, indexOf returns -1 and get throws.
			private void DeleteItempikachu() {
				int index = ManagerPikachu.listpikachu
						.indexOf(EatItem.item1);
				ManagerPikachu.listpikachu.get(index).setVisible(false);
				int index2 = ManagerPikachu.listpikachu
						.indexOf(EatItem.item2);
				ManagerPikachu.listpikachu.get(index2).setVisible(false);
				EatItem.item1 = null;
				EatItem.item2 = null;
				if (BtFind.IsScale == true) {
					BtFind.DeleteScaleFindItem();
				}

			}

	
		});
	}

	/**
	 * True when no item sprite is visible. An empty list also counts as complete.
	 */
	public boolean CompleteLevel() {
		for (ItemPikachu item : ManagerPikachu.listpikachu) {
			if (item.item_SP.isVisible() == true) {
				return false;
			}

		}
		return true;
	}

	@Override
	public void onDestroy() {

	}

	public void pauseGame() {
		mEngine.setScene(resum.mScene);

	}

	/**
	 * Applies the chosen theme, moves every item back to its home position hidden and opaque, and
	 * shows the Play sprite, which keeps the timer stopped until it is hidden again. It also
	 * restores the 100-second time and hides the game-over star.
	 */
	public void NewGame() {
		ManagerPikachu.theme=SettingScene.Theme;
		ManagerPikachu.ExchangeIndexFinish();
		for (ItemPikachu item : ManagerPikachu.listpikachu) {
			item.item_SP.setPosition(item.x, item.y);
			item.item_SP.setVisible(false);
			item.item_SP.setAlpha(1f);
		}
		Play.item_SP.setVisible(true);
		Play.Flagplay = false;
		Score.time = 100;
		GameOverScene.StarSprite.setVisible(false);
		if (BtFind.IsScale == true) {
			BtFind.DeleteScaleFindItem();
		}
		bonus.khoitao();
	}

	public void LoadResumSence() {
		onLoadResources();
		onLoadScene();
	}
	/**
	 * A finger-down anywhere hides the bonus icon. Every event is reported as handled.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		int myEventAction = event.getAction();
		switch (myEventAction) {
		case MotionEvent.ACTION_DOWN:	
			bonus.item_SP.setVisible(false);
			break;
		
		default:
			break;
		}

		return true;

	}

}
