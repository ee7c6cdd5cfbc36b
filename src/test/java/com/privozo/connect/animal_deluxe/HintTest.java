/*
 * Drives a running board through GameHarness and reads the hint's static state. BtFind.ItemScale
 * holds two indices into ManagerPikachu.listpikachu; those tiles must differ, share item_id and
 * pass EatItem.KiemTraFindItem on their matrix cells. Eating the pair must clear the flag and
 * leave the first tile hidden at scale 1.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hint button pulses a joinable pair until a pair is eaten. */
@RunWith(RobolectricTestRunner.class)
public class HintTest {
	@Test
	public void hintPulsesAJoinablePairUntilAPairIsEaten() {
		GameHarness.launch();
		GameHarness.newBoardAndPlay();
		GameHarness.tap(257, 440);
		assertTrue(BtFind.IsScale);
		ItemPikachu a = ManagerPikachu.listpikachu.get(BtFind.ItemScale[0]);
		ItemPikachu b = ManagerPikachu.listpikachu.get(BtFind.ItemScale[1]);
		assertNotEquals(a, b);
		assertEquals(a.item_id, b.item_id);
		assertTrue(EatItem.KiemTraFindItem(new int[] { a.MatrixX, a.MatrixY }, new int[] { b.MatrixX, b.MatrixY }));
		float scale = a.item_SP.getScaleX();
		GameHarness.frames(1);
		// A delta of 0 lets any change of scale within one frame count as a pulse.
		assertNotEquals("pulses", scale, a.item_SP.getScaleX(), 0);
		assertEquals(0.4f, b.item_SP.getAlpha(), 0);

		GameHarness.tap(a.item_SP);
		GameHarness.tap(b.item_SP);
		GameHarness.frames(2);
		assertFalse(BtFind.IsScale);
		assertFalse(a.item_SP.isVisible());
		assertEquals(1f, a.item_SP.getScaleX(), 0);
	}
}
