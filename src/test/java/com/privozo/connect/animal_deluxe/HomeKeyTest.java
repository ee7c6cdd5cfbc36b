/*
 * Checks two host events on a running board. onBackPressed must neither finish the activity nor
 * change the engine's scene. userLeaving, pause and stop must leave backGoundMusic.media silent,
 * and restart and resume must put up the resume scene after one frame.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import Music.backGoundMusic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Leaving the app pauses the music and shows the pause screen; back does nothing. */
@RunWith(RobolectricTestRunner.class)
public class HomeKeyTest {
	@Test
	public void leavingPausesTheMusicAndShowsThePauseScreenWhileBackDoesNothing() {
		GameHarness.launch();
		GameHarness.newBoardAndPlay();
		GameHarness.game.onBackPressed();
		assertFalse(GameHarness.game.isFinishing());
		assertSame(GameHarness.board().mScene, GameHarness.scene());

		GameHarness.seconds(GameHarness.MUSIC_MILLIS * 1.5 / 1000);
		GameHarness.controller.userLeaving();
		assertFalse(backGoundMusic.media.isPlaying());
		GameHarness.controller.pause().stop();
		// Waiting again after stop shows that the music stays off as time passes, not only at the
		// moment of leaving.
		GameHarness.seconds(GameHarness.MUSIC_MILLIS * 1.5 / 1000);
		assertFalse(backGoundMusic.media.isPlaying());
		GameHarness.controller.restart().resume();
		GameHarness.frames(1);
		assertSame(GameHarness.loading().resume.mScene, GameHarness.scene());
	}
}
