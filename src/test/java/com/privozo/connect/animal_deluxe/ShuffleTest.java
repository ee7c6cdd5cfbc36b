/*
 * Eats one pair and records each tile's matrix cell as a string. It then taps the button at (375,
 * 440) and compares the cells before and after.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shuffle moves the tiles to a permutation of the slots; the matrix follows. */
@RunWith(RobolectricTestRunner.class)
public class ShuffleTest {
	@Test
	public void shuffleMovesTilesToAPermutationOfTheSlotsAndTheMatrixFollows() {
		GameHarness.launch();
		GameHarness.newBoardAndPlay();
		ItemPikachu[] eaten = GameHarness.eatPair();
		StringBuilder before = new StringBuilder();
		for (ItemPikachu item : ManagerPikachu.listpikachu)
			before.append(item.MatrixX).append(',').append(item.MatrixY).append(';');

		GameHarness.tap(375, 440);
		StringBuilder after = new StringBuilder();
		Set<String> slots = new HashSet<String>();
		for (ItemPikachu item : ManagerPikachu.listpikachu) {
			after.append(item.MatrixX).append(',').append(item.MatrixY).append(';');
			// Collecting x,y pairs checks that 70 distinct positions remain, so no two tiles land
			// on one slot.
			slots.add(item.x + "," + item.y);
			assertEquals(item.x, item.item_SP.getX(), 0);
			assertEquals(item.y, item.item_SP.getY(), 0);
			// Eaten tiles stay in the list and get a slot too, but their cell must read -1, the
			// empty value. Shown tiles must read their item_id.
			assertEquals(item.item_SP.isVisible() ? item.item_id : -1, EatItem.MHMatrix[item.MatrixX][item.MatrixY]);
		}
		assertEquals(70, slots.size());
		assertFalse("moved", before.toString().equals(after.toString()));
		assertFalse(eaten[0].item_SP.isVisible());
	}
}
