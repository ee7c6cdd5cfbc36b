/*
 * Pauses a running board with the tap at (710, 408). Music must stay off while paused and return
 * after the resume tap; the test then pauses again and exits.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import LorreLix.SaveHighScore;

import Music.backGoundMusic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pause pauses the music and shows the pause screen; Resume; Exit saves the scores. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	@Test
	public void pauseStopsTheMusicResumeBringsItBackAndExitSavesTheScores() {
		GameHarness.launch();
		GameHarness.newBoardAndPlay();
		GameHarness.tap(710, 408);
		assertSame(GameHarness.loading().resume.mScene, GameHarness.scene());
		GameHarness.seconds(GameHarness.MUSIC_MILLIS * 1.5 / 1000);
		assertFalse(backGoundMusic.media.isPlaying());

		GameHarness.tap(400, 305);
		assertSame(GameHarness.board().mScene, GameHarness.scene());
		GameHarness.seconds(GameHarness.MUSIC_MILLIS * 1.5 / 1000);
		assertTrue(backGoundMusic.media.isPlaying());

		GameHarness.tap(710, 408);
		// Slot 0 is set to 321 just before Exit, so the saved string must begin with 321. This
		// shows that Exit writes the current SaveHighScore.Score list.
		SaveHighScore.Score.set(0, 321);
		GameHarness.tapExpectingExit(400, 355);
		assertEquals("321 50 30 20 10 ", SaveHighScore.preferences.getString("diemcao", null));
	}
}
