/*
 * Eats three pairs and lets the 100-second clock run out. It then checks the game-over scene, its
 * star, the updated high-score list and the ad log line. Tapping (401, 330) must return to the
 * menu with FlagGameOve set and the star hidden.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import LorreLix.HighScore;

import MyScene.GameOverScene;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** At time 0 the game-over screen and an ad; Go to menu goes to the menu. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	@Test
	public void timeRunsOutToGameOverWithStarAndAdThenMenu() {
		GameHarness.launch();
		GameHarness.newBoardAndPlay();
		for (int i = 0; i < 3; i++)
			GameHarness.eatPair();
		// Three pairs at 5 points each give 15.
		assertEquals(15, Score.Diem);
		GameHarness.seconds(101);
		assertEquals(0, Score.time);
		assertSame(GameHarness.game.loading.gameover.mScene, GameHarness.scene());
		assertTrue("the star: 15 enters the list", GameOverScene.StarSprite.isVisible());
		// 15 beats only the last default entry, 10, and checkHeightScore replaces it in place.
		assertEquals(Arrays.asList(100, 50, 30, 20, 15), HighScore.heightScoreArr);
		// Searches the log lines that Robolectric captured under this tag.
		assertTrue(ShadowLog.getLogsForTag("ittus_debug").stream().anyMatch(l -> l.msg.equals("show Interstitial Ads")));

		GameHarness.tap(401, 330);
		assertSame(GameHarness.game.loading.menu.mScene, GameHarness.scene());
		assertTrue(GameOverScene.FlagGameOve);
		assertFalse(GameOverScene.StarSprite.isVisible());
	}
}
