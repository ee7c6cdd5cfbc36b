/*
 * Launches the game and checks what loading leaves behind: the menu scene current, the music
 * playing and the SoundManager counter coin at 7. It then reads LoadingScene's private
 * animatedSprite, checks that it and the flower hang on the loading scene, and shows that scene
 * again to see both move.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Music.SoundManager;
import Music.backGoundMusic;

import MyScene.LoadingScene;

import java.lang.reflect.Field;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The loading screen, then the menu, the music and the sounds. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void loadingScreenLoadsEveryScenePutsUpTheMenuAndStartsTheSound() throws Exception {
		GameHarness.launch();
		assertSame(LoadingScene.menu.mScene, GameHarness.scene());
		assertTrue(backGoundMusic.media.isPlaying());
		// coin is private and static, so it is read by reflection with a null instance.
		Field coin = SoundManager.class.getDeclaredField("coin");
		coin.setAccessible(true);
		assertEquals("seven samples loaded", 7, coin.getInt(null));

		Scene loading = LoadingScene.loadingScene;
		Field field = LoadingScene.class.getDeclaredField("animatedSprite");
		field.setAccessible(true);
		AnimatedSprite strip = (AnimatedSprite) field.get(null);
		assertSame(loading, strip.getParent());
		assertSame(loading, LoadingScene.item_SPFlower.getParent());
		// Shown, the loading screen spins its flower and steps through the strip (500 ms a tile).
		MySprite.mEngine.setScene(loading);
		float angle = LoadingScene.item_SPFlower.getRotation();
		int tile = strip.getCurrentTileIndex();
		// 40 frames at the engine's 60 a second come to about 667 ms. That is longer than one 500
		// ms tile step, so the strip's tile must have changed.
		GameHarness.frames(40);
		assertNotEquals(angle, LoadingScene.item_SPFlower.getRotation(), 0);
		assertNotEquals(tile, strip.getCurrentTileIndex());
	}
}
