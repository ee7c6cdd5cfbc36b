/*
 * Checks the high-score list that HighScore and SaveHighScore share, using the platform's default
 * preferences under Robolectric: a first load gives the five-entry default, a score goes in by
 * replacing the first lower entry, and the saved string loads back as the same list.
 */
package LorreLix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The high-score list: default, replacing an entry, saving and loading back. */
@RunWith(RobolectricTestRunner.class)
public class HighScoreListTest {
	@Test
	public void loadsTheDefaultReplacesTheFirstLowerEntryAndSavesAndLoadsBack() {
		// The context must be set before SetContext, because preferences is built from it and
		// LoadData reads preferences.
		SaveHighScore.context = RuntimeEnvironment.getApplication();
		SaveHighScore.SetContext();
		new HighScore().LoadScore();
		assertEquals(Arrays.asList(100, 50, 30, 20, 10), HighScore.heightScoreArr);

		// 10 is not greater than any entry, so nothing changes, while 40 first beats 30 at index
		// 2.
		assertFalse(HighScore.checkHeightScore(10));
		assertTrue(HighScore.checkHeightScore(40));
		assertEquals(Arrays.asList(100, 50, 40, 20, 10), HighScore.heightScoreArr);

		HighScore.SaveScore();
		// LoadData appends without clearing, so Score is emptied first or the loaded list would
		// hold ten entries.
		SaveHighScore.Score.clear();
		SaveHighScore.LoadData();
		assertEquals(Arrays.asList(100, 50, 40, 20, 10), SaveHighScore.Score);
	}
}
