/*
 * Feeds 60 to HighScore.checkHeightScore, taps Exit through tapExpectingExit and reads the string
 * saved under the key diemcao.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;

import LorreLix.HighScore;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Menu > Exit saves the high scores, then ends the process. */
@RunWith(RobolectricTestRunner.class)
public class MenuExitTest {
	@Test
	public void exitSavesTheHighScoresBeforeEndingTheProcess() {
		GameHarness.launch();
		HighScore.checkHeightScore(60);
		GameHarness.tapExpectingExit(170, 360);
		// 60 takes the place of 50, the first lower entry, and the entries below it stay where
		// they are.
		assertEquals("100 60 30 20 10 ", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("diemcao", null));
	}
}
