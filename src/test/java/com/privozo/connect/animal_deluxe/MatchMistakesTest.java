/*
 * Makes three wrong moves on a fresh board. After them EatItem.item1 and item2 must be empty, both
 * tiles back at alpha 1, Score.Diem still 0 and all 70 tiles shown.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Harmless mistakes in matching a pair: the same tile twice, two unequal tiles, an eaten tile. */
@RunWith(RobolectricTestRunner.class)
public class MatchMistakesTest {
	@Test
	public void mistakesClearTheSelectionAndScoreNothing() {
		GameHarness.launch();
		GameHarness.newBoardAndPlay();
		ItemPikachu first = ManagerPikachu.listpikachu.get(0), other = null;
		// Keeps the last tile whose item_id differs from the first tile's, so the two tiles tapped
		// below have unequal ids. other stays null only if every tile is alike.
		for (ItemPikachu item : ManagerPikachu.listpikachu)
			if (item.item_id != first.item_id)
				other = item;

		GameHarness.tap(first.item_SP);
		GameHarness.tap(first.item_SP);
		assertNull("the same tile again deselects it", EatItem.item1);
		assertEquals(1f, first.item_SP.getAlpha(), 0);

		GameHarness.tap(first.item_SP);
		GameHarness.tap(other.item_SP);
		assertNull(EatItem.item1);
		assertNull(EatItem.item2);
		assertEquals(1f, first.item_SP.getAlpha(), 0);
		assertEquals(1f, other.item_SP.getAlpha(), 0);
		assertEquals(0, Score.Diem);
		assertEquals(70, GameHarness.visibleTiles());

		ItemPikachu eaten = GameHarness.eatPair()[0];
		GameHarness.tap(eaten.item_SP);
		assertNull("an eaten tile ignores the tap", EatItem.item1);
		// GameHarness.eatPair may have eaten first or other, so the tap goes to whichever is still
		// visible, to show that selecting works again.
		GameHarness.tap(first.item_SP.isVisible() ? first.item_SP : other.item_SP);
		assertSame(first.item_SP.isVisible() ? first : other, EatItem.item1);
	}
}
