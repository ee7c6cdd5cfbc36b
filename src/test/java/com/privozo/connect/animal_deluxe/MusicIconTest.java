/*
 * Toggles the music with the tap at (714, 304) on a running board. Each time it checks
 * backGoundMusic.media, the flag Isplaying and the alpha of score.item_SP: 0.4 while the music is
 * off, 1 while it is on.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Music.backGoundMusic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The music icon toggles the background music; the icon dims when it is off. */
@RunWith(RobolectricTestRunner.class)
public class MusicIconTest {
	@Test
	public void theMusicIconTogglesTheMusicWhichLoopsWhileOn() {
		GameHarness.launch();
		GameHarness.newBoardAndPlay();
		GameHarness.seconds(GameHarness.MUSIC_MILLIS * 1.5 / 1000);
		assertTrue("still playing after one play of the track", backGoundMusic.media.isPlaying());
		GameHarness.tap(714, 304);
		assertFalse(backGoundMusic.media.isPlaying());
		assertFalse(backGoundMusic.Isplaying);
		assertEquals(0.4f, GameHarness.board().score.item_SP.getAlpha(), 0);
		// Pausing and resuming between the two toggles checks that Resume doesn't restart music
		// the player turned off.
		GameHarness.tap(713, 408);
		GameHarness.tap(400, 305);
		assertFalse("Pause and Resume leave it off", backGoundMusic.media.isPlaying());
		GameHarness.tap(714, 304);
		assertTrue(backGoundMusic.media.isPlaying());
		assertTrue(backGoundMusic.Isplaying);
		assertEquals(1f, GameHarness.board().score.item_SP.getAlpha(), 0);
		// As at the start, a wait of 1.5 MUSIC_MILLIS checks that the music is still playing
		// afterwards.
		GameHarness.seconds(GameHarness.MUSIC_MILLIS * 1.5 / 1000);
		assertTrue(backGoundMusic.media.isPlaying());
	}
}
