package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import LorreLix.HighScore;

import MyScene.GameOverScene;

import android.preference.PreferenceManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The high scores are loaded at start, the top one shows on the board, game over updates them. */
@RunWith(RobolectricTestRunner.class)
public class HighScoreTest {
	@Test
	public void savedHighScoresLoadShowAndTakeANewScoreAtGameOver() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("diemcao", "200 90 60 40 12 ").commit();
		GameHarness.launch();
		assertEquals(Arrays.asList(200, 90, 60, 40, 12), HighScore.heightScoreArr);
		GameHarness.newBoardAndPlay();
		assertEquals("200", GameHarness.board().highScore.heghtscore.getText());
		for (int i = 0; i < 9; i++)
			GameHarness.eatPair();
		GameHarness.seconds(101);
		// One game's score takes one slot, the first lower entry, while the game-over screen shows.
		assertEquals(Arrays.asList(200, 90, 60, 45, 12), HighScore.heightScoreArr);
		assertTrue(GameOverScene.StarSprite.isVisible());
		GameHarness.tap(401, 330);
		assertEquals(Arrays.asList(200, 90, 60, 45, 12), HighScore.heightScoreArr);
	}
}
