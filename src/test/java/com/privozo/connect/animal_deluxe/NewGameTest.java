/*
 * Sets Score's man, Diem and time to other values, then taps New Game. They must be reset to level
 * 1, score 0 and time 100, and the board must be dealt but hidden behind Play.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Menu > New Game. */
@RunWith(RobolectricTestRunner.class)
public class NewGameTest {
	@Test
	public void newGameDealsAHiddenShuffledBoardWithThePlayButton() {
		GameHarness.launch();
		Score.Diem = 40;
		Score.man = 3;
		Score.time = 12;
		GameHarness.tap(170, 80);
		assertSame(GameHarness.board().mScene, GameHarness.scene());
		assertEquals(1, Score.man);
		assertEquals(0, Score.Diem);
		assertEquals(100, Score.time);
		assertTrue(Play.item_SP.isVisible());
		assertEquals(70, ManagerPikachu.listpikachu.size());
		// Each sprite must sit at its tile's x and y, and each matrix cell must hold the tile's
		// item_id. Collecting the cells as "row,col" strings shows that no two tiles share one.
		Set<String> slots = new HashSet<String>();
		for (ItemPikachu item : ManagerPikachu.listpikachu) {
			assertFalse(item.item_SP.isVisible());
			assertEquals(item.x, item.item_SP.getX(), 0);
			assertEquals(item.y, item.item_SP.getY(), 0);
			assertEquals(item.item_id, EatItem.MHMatrix[item.MatrixX][item.MatrixY]);
			slots.add(item.MatrixX + "," + item.MatrixY);
		}
		assertEquals("every slot holds one tile", 70, slots.size());
	}
}
