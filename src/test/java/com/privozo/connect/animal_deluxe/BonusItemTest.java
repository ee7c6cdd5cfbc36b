/*
 * Eats pairs on a board with bonus items on until Bonus.Isstart turns true. It then checks that
 * the bonus sprite sits on some tile's position. A tap must hide it, move it to y 300 through
 * Default and apply the effect that matches valuebonus. After 8.5 seconds, the points per match,
 * the freeze flag and Isstart must be back to their reset values.
 */
package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Syledor.Bonus;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bonus appears over a tile after a pair goes; tapped, its effect lasts 8 seconds. */
@RunWith(RobolectricTestRunner.class)
public class BonusItemTest {
	@Test
	public void aBonusAppearsOverATileAndItsEffectLastsEightSeconds() {
		GameHarness.launch();
		// These two taps are made directly rather than through newBoardAndPlay, because that
		// method also sets Bonus.Isrunning to true.
		GameHarness.tap(170, 80);
		GameHarness.tap(493, 440);
		Sprite bonus = GameHarness.board().bonus.item_SP;
		for (int i = 0; i < 30 && !Bonus.Isstart; i++)
			GameHarness.eatPair();
		assertTrue(Bonus.Isstart && bonus.isVisible());
		boolean overATile = false;
		for (ItemPikachu item : ManagerPikachu.listpikachu)
			overATile |= item.x == bonus.getX() && item.y == bonus.getY();
		assertTrue(overATile);

		int value = Bonus.valuebonus, diem = Score.Diem, time = Score.time;
		GameHarness.tap(bonus);
		assertFalse(bonus.isVisible());
		assertEquals(300, bonus.getY(), 0);
		// Value 10 flags level completion, so the next-level scene is expected and the timed
		// checks are skipped.
		if (value == 10) {
			assertSame(GameHarness.loading().nextlevel.mScene, GameHarness.scene());
			return;
		}
		assertEquals(value >= 5 && value <= 9 ? diem + 20 : diem, Score.Diem);
		assertEquals(value == 1 ? 10 : value == 2 ? 20 : value == 3 ? 15 : 5, EatItem.diemcong);
		assertEquals(value == 4, Bonus.bonusfreezo);
		if (value == 11)
			assertTrue(Score.time >= Math.min(100, time + 10) - 1);
		GameHarness.seconds(8.5);
		assertEquals(5, EatItem.diemcong);
		assertFalse(Bonus.bonusfreezo);
		assertFalse(Bonus.Isstart);
	}
}
