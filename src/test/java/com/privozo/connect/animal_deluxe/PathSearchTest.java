package com.privozo.connect.animal_deluxe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The path search that matching and the hint rest on: at most three straight segments through empty cells. */
public class PathSearchTest {
	/** A full 9x12 board of distinct tiles inside an empty border ring, with the given cells emptied. */
	private static boolean joined(int[] a, int[] b, int[]... empty) {
		int[][] m = new int[9][12];
		for (int i = 0; i < 9; i++)
			for (int j = 0; j < 12; j++)
				m[i][j] = i == 0 || i == 8 || j == 0 || j == 11 ? -1 : 100 + i * 12 + j;
		for (int[] cell : empty)
			m[cell[0]][cell[1]] = -1;
		m[a[0]][a[1]] = 7;
		m[b[0]][b[1]] = 7;
		EatItem.MHMatrix = m;
		return EatItem.KiemTraFindItem(a, b);
	}

	private static int[] c(int row, int col) {
		return new int[] { row, col };
	}

	@Test
	public void straightLinesJoin() {
		assertTrue("neighbours", joined(c(4, 4), c(4, 5)));
		assertTrue("along a row", joined(c(3, 2), c(3, 6), c(3, 3), c(3, 4), c(3, 5)));
		assertTrue("along a column", joined(c(2, 7), c(6, 7), c(3, 7), c(4, 7), c(5, 7)));
	}

	@Test
	public void oneAndTwoTurnsJoin() {
		assertTrue("one turn", joined(c(2, 2), c(5, 6), c(2, 3), c(2, 4), c(2, 5), c(2, 6), c(3, 6), c(4, 6)));
		assertTrue("two turns", joined(c(3, 2), c(5, 6), c(3, 3), c(3, 4), c(4, 4), c(5, 4), c(5, 5)));
	}

	@Test
	public void theBorderRingJoinsEdgeTiles() {
		assertTrue("over the top", joined(c(1, 3), c(1, 8)));
		assertTrue("round the left", joined(c(2, 1), c(6, 1)));
		// Dead ends tried first must leave no turn points behind.
		assertTrue("round the left past dead ends", joined(c(1, 1), c(7, 1), c(2, 1), c(6, 1)));
	}

	@Test
	public void blockedOrThreeTurnPathsAreRefused() {
		assertFalse("walled in", joined(c(4, 4), c(4, 7)));
		assertFalse("three turns", joined(c(3, 3), c(2, 6), c(3, 4), c(4, 4), c(4, 5), c(4, 6), c(3, 6)));
		assertFalse("three turns, a turn point refused on the way", joined(c(6, 3), c(3, 5), c(6, 4), c(5, 4), c(4, 4), c(4, 5), c(5, 5)));
	}
}
