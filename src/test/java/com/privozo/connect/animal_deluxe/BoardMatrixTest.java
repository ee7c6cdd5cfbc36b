package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The board that New Game deals: every id an even number of times, the border ring empty. */
@RunWith(RobolectricTestRunner.class)
public class BoardMatrixTest {
	@Test
	public void everyIdComesInPairsInsideAnEmptyBorderRing() {
		Matrix matrix = new Matrix();
		matrix.RandomMT();
		matrix.Setvalue();
		int[] count = new int[19];
		for (int i = 0; i < 9; i++)
			for (int j = 0; j < 12; j++) {
				int id = matrix.Matrixx[i][j];
				if (i == 0 || i == 8 || j == 0 || j == 11)
					assertEquals(-1, id);
				else {
					assertTrue(id >= 1 && id <= 18);
					count[id]++;
				}
			}
		for (int id = 1; id <= 18; id++)
			assertEquals(0, count[id] % 2);
	}
}
