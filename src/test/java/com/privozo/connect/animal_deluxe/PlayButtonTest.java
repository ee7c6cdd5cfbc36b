/*
 * Opens a new board and waits two seconds while Score.time stays at 100. Then it taps Play and
 * checks that all 70 tiles show.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Play button shows the tiles and starts the countdown. */
@RunWith(RobolectricTestRunner.class)
public class PlayButtonTest {
	@Test
	public void playShowsTheTilesAndTheClockCountsDownOncePerSecond() {
		GameHarness.launch();
		GameHarness.tap(170, 80);
		GameHarness.seconds(2);
		assertEquals("no countdown before Play", 100, Score.time);
		GameHarness.tap(493, 440);
		assertFalse(Play.item_SP.isVisible());
		assertEquals(70, GameHarness.visibleTiles());
		int start = Score.time;
		// Three seconds of frames must take exactly 3 off Score.time, and the board's String_time
		// text must show the new value.
		GameHarness.seconds(3);
		assertEquals(start - 3, Score.time);
		assertEquals(String.valueOf(Score.time), GameHarness.board().score.String_time.getText());
	}
}
