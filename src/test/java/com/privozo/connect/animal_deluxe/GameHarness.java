package com.privozo.connect.animal_deluxe;

import static org.robolectric.Shadows.shadowOf;

import Music.SoundManager;

import MyScene.LoadingScene;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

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
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(MUSIC_MILLIS, 0));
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
}
