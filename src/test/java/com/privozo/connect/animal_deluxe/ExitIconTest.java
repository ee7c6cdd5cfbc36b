/*
 * Eats one pair and taps (713, 358) to reach the menu with Score.ContinuneGame set, then checks
 * that the clock holds while the menu shows. Tapping (170, 150) must bring back the same board,
 * without the Play button.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The exit icon goes to the menu with the game kept; Continue resumes it. */
@RunWith(RobolectricTestRunner.class)
public class ExitIconTest {
	@Test
	public void exitIconKeepsTheGameAndContinueResumesIt() {
		GameHarness.launch();
		GameHarness.newBoardAndPlay();
		ItemPikachu[] eaten = GameHarness.eatPair();
		GameHarness.tap(713, 358);
		assertSame(GameHarness.loading().menu.mScene, GameHarness.scene());
		assertTrue(Score.ContinuneGame);
		int time = Score.time;
		GameHarness.seconds(3);
		assertEquals("the clock stops off the board", time, Score.time);

		GameHarness.tap(170, 150);
		assertSame(GameHarness.board().mScene, GameHarness.scene());
		// One pair at the default 5 points per match gives 5.
		assertEquals(5, Score.Diem);
		// 70 tiles less the eaten pair gives 68.
		assertEquals(68, GameHarness.visibleTiles());
		assertFalse(eaten[0].item_SP.isVisible());
		assertFalse(Play.item_SP.isVisible());
	}
}
