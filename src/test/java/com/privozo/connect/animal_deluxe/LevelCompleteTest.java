/*
 * Clears boards through GameHarness, with Score's static fields as shared state. The first clear
 * must show the nextlevel scene, log on tag ittus_debug and leave Score.Diem at 175, and one
 * button deals level 2. After a second clear the menu button raises Score.man to 3, and Continue
 * returns to a hidden board that Play reveals.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The level-complete screen; Next level, and Go to menu then Continue. */
@RunWith(RobolectricTestRunner.class)
public class LevelCompleteTest {
	@Test
	public void aClearedBoardCompletesTheLevelAndTheNextLevelDealsAFullBoard() {
		GameHarness.launch();
		GameHarness.newBoardAndPlay();
		GameHarness.clearBoard();
		assertSame(GameHarness.game.loading.nextlevel.mScene, GameHarness.scene());
		assertTrue(ShadowLog.getLogsForTag("ittus_debug").stream().anyMatch(l -> l.msg.equals("show Interstitial Ads")));
		assertEquals(175, Score.Diem);

		// Setting time to 40 first means the later check for 99 or more proves that the next level
		// resets the clock.
		Score.time = 40;
		GameHarness.tap(381, 345);
		assertSame(GameHarness.board().mScene, GameHarness.scene());
		assertEquals(2, Score.man);
		assertTrue(Score.time >= 99);
		assertEquals(70, GameHarness.visibleTiles());

		GameHarness.clearBoard();
		GameHarness.tap(381, 395);
		assertSame(GameHarness.game.loading.menu.mScene, GameHarness.scene());
		assertEquals(3, Score.man);
		GameHarness.tap(170, 150);
		assertSame(GameHarness.board().mScene, GameHarness.scene());
		assertTrue(Play.item_SP.isVisible());
		assertEquals(0, GameHarness.visibleTiles());
		assertEquals(3, Score.man);
		GameHarness.tap(493, 440);
		assertEquals(70, GameHarness.visibleTiles());
		assertFalse(Play.item_SP.isVisible());
	}
}
