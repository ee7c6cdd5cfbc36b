/*
 * Takes a joinable pair from FindPikachu.HelpFindItem and eats it with two taps. Between frames it
 * checks EatItem's selection and matrix, Score.Diem and the path lines in ItemPikachu.listline.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.primitive.Line;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Task.FindPikachu;

/** A joined pair is drawn, scored and goes two frames later. */
@RunWith(RobolectricTestRunner.class)
public class MatchPairTest {
	@Test
	public void aJoinedEqualPairIsLinkedScoredAndRemoved() {
		GameHarness.launch();
		GameHarness.newBoardAndPlay();
		assertTrue(FindPikachu.HelpFindItem());
		ItemPikachu a = FindPikachu.DoubleItemEat.get(0), b = FindPikachu.DoubleItemEat.get(1);
		FindPikachu.DoubleItemEat.clear();

		GameHarness.tap(a.item_SP);
		assertEquals(0.4f, a.item_SP.getAlpha(), 0);
		assertSame(a, EatItem.item1);
		GameHarness.tap(b.item_SP);
		// The pair scores 5 on the second tap, before any frame runs. The lines of its path hang
		// on the board's scene until the next frame.
		assertEquals(5, Score.Diem);
		assertFalse(ItemPikachu.listline.isEmpty());
		for (Line line : ItemPikachu.listline)
			assertSame(GameHarness.board().mScene, line.getParent());
		assertTrue("still shown one frame on", a.item_SP.isVisible());

		GameHarness.frames(1);
		assertFalse(a.item_SP.isVisible());
		assertFalse(b.item_SP.isVisible());
		// One frame later both cells hold -1, the value the path search treats as empty, and the
		// first line has left its parent.
		assertEquals(-1, EatItem.MHMatrix[a.MatrixX][a.MatrixY]);
		assertEquals(-1, EatItem.MHMatrix[b.MatrixX][b.MatrixY]);
		assertEquals(null, ItemPikachu.listline.get(0).getParent());
		assertNotNull(GameHarness.eatPair());
		// A second eaten pair brings the score from 5 to 10, so each pair adds 5.
		assertEquals(10, Score.Diem);
	}
}
