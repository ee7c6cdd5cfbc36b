/*
 * Checks Bonus.XuliBonus without loading any engine resources, by setting the static valuebonus
 * and calling the method on a new Bonus. It then checks that resetbonus clears both flags and
 * restores 5 points per match.
 */
package Syledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privozo.connect.animal_deluxe.EatItem;
import com.privozo.connect.animal_deluxe.Score;

import org.junit.Test;

/** The bonus effects of XuliBonus, and resetbonus. */
public class BonusRulesTest {
	private static void apply(int value) {
		Bonus.valuebonus = value;
		new Bonus().XuliBonus();
	}

	@Test
	public void eachBonusHasItsOwnEffectAndResetUndoesThem() {
		Score.Diem = 0;
		apply(7);
		assertEquals(20, Score.Diem);
		apply(10);
		assertTrue(Bonus.bonuscompletelevel);
		apply(4);
		assertTrue(Bonus.bonusfreezo);
		apply(2);
		assertEquals(20, EatItem.diemcong);
		apply(3);
		assertEquals(15, EatItem.diemcong);
		apply(1);
		assertEquals(10, EatItem.diemcong);
		// Of the values applied, only 7 adds to Diem, so it stays at 20 after the later bonuses.
		assertEquals(20, Score.Diem);

		new Bonus().resetbonus();
		assertEquals(5, EatItem.diemcong);
		assertFalse(Bonus.bonusfreezo);
		assertFalse(Bonus.bonuscompletelevel);
	}

	@Test
	public void extraTimeIsCappedAtOneHundred() {
		Score.time = 50;
		apply(11);
		assertEquals(60, Score.time);
		// 95 + 10 is 105, which the cap clips to 100.
		Score.time = 95;
		apply(11);
		assertEquals(100, Score.time);
	}
}
