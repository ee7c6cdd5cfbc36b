/*
 * Taps (170, 290) on the menu and expects the help scene, then taps (400, 425) and expects the
 * menu again.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help screen and its exit. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	@Test
	public void helpShowsAndItsExitReturnsToTheMenu() {
		GameHarness.launch();
		GameHarness.tap(170, 290);
		assertSame(GameHarness.loading().help.mScene, GameHarness.scene());
		GameHarness.tap(400, 425);
		assertSame(GameHarness.loading().menu.mScene, GameHarness.scene());
	}
}
