/*
 * Eats one pair and lets the clock run out, then taps through game over and Continue. The board
 * that comes back must show no tiles, Diem 0, Score.man 1 and time 100. It must have 70 tiles once
 * Play is tapped.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After game over, Continue starts a new board. */
@RunWith(RobolectricTestRunner.class)
public class ContinueTest {
	@Test
	public void continueAfterGameOverDealsANewBoard() {
		GameHarness.launch();
		GameHarness.newBoardAndPlay();
		GameHarness.eatPair();
		// 101 seconds runs past the full 100 on the clock, so time reaches 0.
		GameHarness.seconds(101);
		GameHarness.tap(401, 330);
		GameHarness.tap(170, 150);
		assertSame(GameHarness.board().mScene, GameHarness.scene());
		assertTrue(Play.item_SP.isVisible());
		assertEquals(0, GameHarness.visibleTiles());
		assertEquals(0, Score.Diem);
		assertEquals(1, Score.man);
		assertEquals(100, Score.time);
		GameHarness.tap(493, 440);
		assertEquals(70, GameHarness.visibleTiles());
	}
}
