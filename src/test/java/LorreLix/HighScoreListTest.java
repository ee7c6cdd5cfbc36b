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
		SaveLorreLix.context = RuntimeEnvironment.getApplication();
		SaveLorreLix.SetContext();
		new LorreLix_2().LoadScore();
		assertEquals(Arrays.asList(100, 50, 30, 20, 10), LorreLix_2.heightScoreArr);

		assertFalse(LorreLix_2.checkHeightScore(10));
		assertTrue(LorreLix_2.checkHeightScore(40));
		assertEquals(Arrays.asList(100, 50, 40, 20, 10), LorreLix_2.heightScoreArr);

		LorreLix_2.SaveScore();
		SaveLorreLix.Score.clear();
		SaveLorreLix.LoadData();
		assertEquals(Arrays.asList(100, 50, 40, 20, 10), SaveLorreLix.Score);
	}
}
