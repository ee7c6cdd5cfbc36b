package com.privozo.connect.animal_deluxe;

import static org.robolectric.Shadows.shadowOf;

import Music.SoundManager;

import MyScene.LoadingScene;
import MyScene.PlayGameScene;

import Syledor.Bonus;

import Task.FindPikachu;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.security.Permission;
import java.time.Duration;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part, shared by the start and the tests: launches Gameplay under Robolectric, runs
 * frames by advancing the paused main looper and taps the engine's view at scene coordinates.
 */
public class GameHarness {
	/** Length of the music track that the media info gives, as a phone's decoder would. */
	public static final int MUSIC_MILLIS = 3000;

	public static ActivityController<Gameplay> controller;
	public static Gameplay game;

	/** Starts Gameplay and runs frames until the loading thread has put up the menu. */
	public static Gameplay launch() {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
			ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(MUSIC_MILLIS, 0);
			// Robolectric's own end of track restarts a looping player twice over, doubling its
			// events with every loop; here a looping player goes back to 0 once, as a phone's does.
			info.events.clear();
			info.scheduleEventAtOffset(MUSIC_MILLIS, (player, shadow) -> {
				if (player.isLooping()) {
					shadow.setCurrentPosition(0);
					shadow.setCurrentPosition(-shadow.getCurrentPositionRaw());
				} else {
					shadow.doStop();
					shadow.invokeCompletionListener();
				}
			});
			return info;
		});
		controller = Robolectric.buildActivity(Gameplay.class).setup();
		game = controller.get();
		long end = System.currentTimeMillis() + 60000;
		while (!loaded()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("the menu never showed");
			frames(1);
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		return game;
	}

	private static boolean loaded() {
		if (LoadingScene.menu == null || scene() != LoadingScene.menu.mScene)
			return false;
		try {
			// The loading thread loads the sounds last; coin is its last sample.
			java.lang.reflect.Field coin = SoundManager.class.getDeclaredField("coin");
			coin.setAccessible(true);
			return coin.getInt(null) != 0;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static Scene scene() {
		return MySprite.mEngine.getScene();
	}

	/** Runs n frames of the engine (60 a second). */
	public static void frames(int n) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(n * 1000L / 60 + (n % 60 == 0 ? 0 : 1)));
	}

	public static void seconds(double s) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (s * 1000)));
	}

	/** A touch, down then up, on the engine's view at scene point (x, y), then one frame. */
	public static void tap(float x, float y) {
		ViewGroup content = game.findViewById(android.R.id.content);
		View view = content.getChildAt(0);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		frames(1);
	}

	/** Taps the middle of a sprite. */
	public static void tap(Sprite sprite) {
		tap(sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() / 2);
	}

	public static LoadingScene loading() {
		return game.loading;
	}

	public static PlayGameScene board() {
		return game.loading.playGame;
	}

	/** Menu > New Game, then the Play button: a running board. Bonus items are kept off. */
	public static void newBoardAndPlay() {
		tap(170, 80);
		tap(Play.item_SP);
		Bonus.Isrunning = true;
	}

	/** Taps a visible pair that the game's own hint search finds, then runs two frames. */
	public static ItemPikachu[] eatPair() {
		FindPikachu.DoubleItemEat.clear();
		if (!FindPikachu.HelpFindItem())
			return null;
		ItemPikachu[] pair = { FindPikachu.DoubleItemEat.get(0), FindPikachu.DoubleItemEat.get(1) };
		FindPikachu.DoubleItemEat.clear();
		tap(pair[0].item_SP);
		tap(pair[1].item_SP);
		frames(2);
		return pair;
	}

	/** Eats pairs, shuffling when none is found, until every tile is gone. */
	public static void clearBoard() {
		for (int i = 0; i < 500 && visibleTiles() > 0; i++)
			if (eatPair() == null)
				tap(375, 440);
		frames(1);
	}

	public static int visibleTiles() {
		int n = 0;
		for (ItemPikachu item : ManagerPikachu.listpikachu)
			if (item.item_SP.isVisible())
				n++;
		return n;
	}

	/** Runs the tap, which must end the process: System.exit is stopped and reported instead. */
	public static void tapExpectingExit(float x, float y) {
		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			tap(x, y);
			throw new AssertionError("the process was not ended");
		} catch (SecurityException e) {
			// System.exit was called
		} finally {
			System.setSecurityManager(previous);
		}
	}
}
