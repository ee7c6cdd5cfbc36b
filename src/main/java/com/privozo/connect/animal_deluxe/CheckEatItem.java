/*
 * Searches a grid of ints for a path of open cells (value -1) between two cells, while keeping
 * fewer than four recorded turn points. FindShortest first lets CoutItempikachu store a row range
 * and a column range. It then runs the recursive DuyetMT once per range, flipping flagRow so each
 * pass bounds a different axis. DuyetMT grows _listResult as the current path, filters neighbours
 * through KiemtraItemHopLe and KTIHL, counts turns with KiemTraDuong, and copies each finished
 * path into ListDuyet, stopping at two. KhoiTaoMT must be called first, because the cell checks
 * read the grid it stores.
 */
package com.privozo.connect.animal_deluxe;

import java.util.ArrayList;

public class CheckEatItem {

	/**
	 * KhoiTaoMT sets this and MHMatrix1 to the same array, so writes made by the caller to that
	 * array are seen by KTIHL.
	 */
	public static int[][] MHMatrix;
	public int[][] MHMatrix1;

	public int[] ItemStart = new int[] { -2, -2 };
	public int[] PreItemStart;
	public int[] PreItemStart_after;
	public int Dem = 1;
	/**
	 * When true, KiemtraItemHopLe takes the row range from _ListIndexCheck and lets columns span 0
	 * to 11. When false, it takes the column range and lets rows span 0 to 8.
	 */
	public boolean flagRow = true;

	/**
	 * Shortest path chosen by FindShortest, or null until one is found.
	 */
	public ArrayList<int[]> EatShort = null;
	/**
	 * Completed paths, each a copy of _listResult taken when Finish was reached; the search stops
	 * once it holds two.
	 */
	ArrayList<ArrayList<int[]>> ListDuyet = new ArrayList<ArrayList<int[]>>();
	/**
	 * Cells of the path being explored, pushed when DuyetMT is entered and popped when it returns.
	 */
	public ArrayList<int[]> _listResult = new ArrayList<int[]>();
	/**
	 * Points where the path is recorded as turning; together with _listItemCheckbatdatdi it must
	 * hold fewer than four entries for a step to be allowed.
	 */
	public ArrayList<int[]> _listItemCheck = new ArrayList<int[]>();
	public ArrayList<int[]> _listItemCheckbatdatdi = new ArrayList<int[]>();
	/**
	 * Ranges from CoutItempikachu, each stored as {larger, smaller}; the first entry is the one in
	 * use.
	 */
	public ArrayList<int[]> _ListIndexCheck = new ArrayList<int[]>();

	/**
	 * Cell entered just before the current one, so that KTIHL never steps straight back.
	 */
	public int[] LastItem = new int[2];

	public void KhoiTaoMT(int[][] MTMap) {
		MHMatrix = MTMap;
		MHMatrix1 = MTMap;
	}

	public void DuyetMT(int[] Start, int[] Finish) {

		try {
			LastItem = null;
			if (_listResult.size() != 0)
				LastItem = _listResult.get(_listResult.size() - 1);
			else {
				// An empty path means a new search, so the extra turn list is cleared and Start
				// becomes the first turn point.
				LastItem = new int[2];
				// Remove bat dat dii

				if (_listItemCheckbatdatdi.size() != 0)
					_listItemCheckbatdatdi.clear();

				_listItemCheck.add(Start);
			}
			_listResult.add(Start);

			int i;
			// Local list of candidate neighbours; it hides the field of the same name, which the
			// code below reaches through this.
			ArrayList<int[]> _listItemCheck = new ArrayList<int[]>();

			int[] Dong = new int[] { Start[0], Start[1] + 1 };
			if (KiemtraItemHopLe(Dong, Finish))
				_listItemCheck.add(Dong);
			int[] Tay = new int[] { Start[0], Start[1] - 1 };
			if (KiemtraItemHopLe(Tay, Finish))
				_listItemCheck.add(Tay);

			int[] Nam = new int[] { Start[0] + 1, Start[1] };
			if (KiemtraItemHopLe(Nam, Finish))
				_listItemCheck.add(Nam);
			int[] Bac = new int[] { Start[0] - 1, Start[1] };
			if (KiemtraItemHopLe(Bac, Finish))
				_listItemCheck.add(Bac);

			for (i = 0; i < _listItemCheck.size(); i++) {
				int[] X = _listItemCheck.get(i);
				// KTIHL accepts Finish even when its cell is not -1, so Finish is matched here by
				// coordinates.
				if (X[0] == Finish[0] && X[1] == Finish[1]) {
					if (KiemTraDuong(X)) {
						System.out.println("Quan trong");
						_listResult.add(X);
						ArrayList<int[]> temp = new ArrayList<int[]>();
						for (int k = 0; k < _listResult.size(); k++)
							temp.add(_listResult.get(k));

						// Stores a copy so that later pops from _listResult do not change the
						// saved path.
						ListDuyet.add(temp);

						if (_listItemCheck.size() != 0)
							_listItemCheck.remove(X);
						if (_listResult.size() != 0)
							_listResult.remove(X);

						break;
					}
				}
			}

			// Orders candidates by distance to Finish, so the nearest neighbour is tried first;
			// e.g. with Finish (4,4), (3,4) at distance 1 comes before (2,3) at distance 3.
			SapXep(_listItemCheck, Finish);

			for (i = 0; i < _listItemCheck.size(); i++) {
				if (ListDuyet.size() == 2)
					break;
				int[] NextStart = _listItemCheck.get(i);
				if (KiemTraDuong(NextStart))
					DuyetMT(NextStart, Finish);
				else {
					// Remove the turn point this check recorded if the path is not valid
					if (!this._listItemCheck.remove(NextStart))
						this._listItemCheckbatdatdi.remove(NextStart);
				}
					
			}

			// Pops Start so the caller's path is restored on backtrack.
			if (_listResult.size() != 0)
				_listResult.remove(_listResult.size() - 1);

			if (this._listItemCheck.size() != 0) {
				// Remove
				for (i = 0; i < this._listItemCheck.size(); i++) {
					// contains compares int[] by reference, so only turn points that are the same
					// objects as cells still on the path are kept; the index steps back after each
					// removal.
					if (!this._listResult.contains(this._listItemCheck.get(i)))
						this._listItemCheck.remove(i--);
				}
			}
			
			if (this._listItemCheckbatdatdi.size() != 0) {
				
				for (i = 0; i < this._listItemCheckbatdatdi.size(); i++) {
					if (!this._listResult.contains(this._listItemCheckbatdatdi.get(i)))
						this._listItemCheckbatdatdi.remove(i--);
				}
				
			}

			if (ListDuyet.size() == 2)
				return;

			return;

		} catch (Exception ex) {
			System.out.println(ex.getMessage());
			return;
		}
	}

	public boolean KiemtraItemHopLe(int[] item, int[] Finish) {

		boolean flag=false;
		try {

			// Throws when _ListIndexCheck is empty, and the catch turns that into false.
			int[] Valueindex = _ListIndexCheck.get(0);
			if (flagRow)
				flag=KTIHL(item, Finish, Valueindex, new int[] { 11, 0 });
			else
				flag= KTIHL(item, Finish, new int[] { 8, 0 }, Valueindex);
			
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
			return flag;
		}
		return flag;
	}

	

	private void ChangeValueFlag() {
		if (flagRow)
			flagRow = false;
		else
			flagRow = true;
	}

	public boolean KTIHL(int[] item, int[] Finish, int[] row, int[] colum) {

		// A cell passes when it is inside both ranges (upper bound at index 0, lower at index 1),
		// is not LastItem, holds -1 and is not already on the path; Finish passes regardless. The
		// range test runs first, so the grid is only indexed inside it. E.g. with flagRow true and
		// range {5,2}, cell (6,3) fails on the row bound.
		return (((item[0] <= row[0] && item[0] >= row[1]
				&& item[1] <= colum[0] && item[1] >= colum[1])
				&& (item[0] != LastItem[0] || item[1] != LastItem[1])
				&& MHMatrix1[item[0]][item[1]] == -1 && !this._listResult
					.contains(item)) || (item[0] == Finish[0] && item[1] == Finish[1]));
	}

	/**
	 * If ItemNext shares exactly one coordinate with the last turn point and the path has at least
	 * three cells, the overload compares it with the cell two back on the path and may record it
	 * as an extra turn. Otherwise ItemNext becomes a new turn point. The step is allowed while
	 * Count is below four.
	 */
	public boolean KiemTraDuong(int[] ItemNext) {

		try {
			int[] Itemcheck = _listItemCheck.get(_listItemCheck.size() - 1);
			if ((Itemcheck[0] != ItemNext[0] && Itemcheck[1] == ItemNext[1])
					|| (Itemcheck[0] == ItemNext[0] && Itemcheck[1] != ItemNext[1])) {

				if (_listResult.size() >= 3) {
					KiemTraDuong(
							_listResult.get(_listResult.size() - 2), ItemNext);
				}

			} else
				_listItemCheck.add(ItemNext);

			return Count()<4;
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
			return false;
		}
	}

	// dem so luong con nam tren duong ne
	public int Count() {
		return (this._listItemCheck.size()+this._listItemCheckbatdatdi.size() );
	}

	// Records ItemNext as a turn when it is not in line with Item
	public void KiemTraDuong(int[] Item, int[] ItemNext) {

		// In line means exactly one coordinate matches; a diagonal or identical cell is recorded
		// as a turn.
		if ((Item[0] != ItemNext[0] && Item[1] == ItemNext[1])
				|| (Item[0] == ItemNext[0] && Item[1] != ItemNext[1])) {
			Dem += 0;
		} else {
			this._listItemCheckbatdatdi.add(ItemNext);
		}

	}

	public boolean FindShortest(int[] Start, int[] Finish) {
		try {

			// Fills _ListIndexCheck with two ranges, so the loop runs twice: at i=0 the size is 2,
			// at i=1 it is 1 after one removal, and at i=2 it is 0. Flipping flagRow and removing
			// the used range makes each pass bound a different axis.
			CoutItempikachu(Start, Finish);
			
			for (int i = 0; i <= _ListIndexCheck.size(); i++) {
				// Find Duong di
				DuyetMT(Start, Finish);
				this.ChangeValueFlag();
				_ListIndexCheck.remove(0);

				if (ListDuyet.size() == 2)
					break;

			}

			if (ListDuyet.size() != 0) {
				// Keeps the first path with the fewest cells; a path of 100 or more cells is never
				// picked.
				int GiaTriMaxMin = 100;

				for (int i = 0; i < ListDuyet.size(); i++) {
					ArrayList<int[]> temp = ListDuyet.get(i);
					if (temp.size() < GiaTriMaxMin) {
						GiaTriMaxMin = temp.size();
						EatShort = temp;
					}

				}
				return true;
			}

			return false;
		} catch (Exception ex) {
		}

		return false;
	}

	public void CoutItempikachu(int[]Start,int[]Finish)
	{
		try
		{
			if(this._ListIndexCheck.size()!=0)
				_ListIndexCheck.clear();
		
	       // Ten Tong ma tich lon hon thi se uu tien ben do
	    	// Find Duong song song
	    	
			int CountRow = (Math.abs(Finish[0] - Start[0]) + 1) * 10;
			// E.g. Start (2,3) and Finish (2,8) give 10 for rows and 42 for columns, so the row
			// range {2,2} goes first and flagRow is set true.
			int ColumCol = (Math.abs(Finish[1] - Start[1]) + 1) * 7;
	    	
			if(ColumCol > CountRow)
			{
				// Flag Huong do
				/* row */
				int Lon = 0;
				int Nho = 0;
				if (Finish[0] > Start[0]) {
					Lon = Finish[0];
					Nho = Start[0];
				} else {
					Lon = Start[0];
					Nho = Finish[0];
				}
				/* colum */
				int num = 0;
				int num_after = 0;
				if (Finish[1] > Start[1]) {
					num = Finish[1];
					num_after = Start[1];
				} else {
					num = Start[1];
					num_after = Finish[1];
				}

				int[] R = new int[] { Lon, Nho };
				int[] C = new int[] { num, num_after };
				_ListIndexCheck.add(R);
				_ListIndexCheck.add(C);

				this.flagRow = true;
			}
			else
			{
				/* colum */
				int Lon = 0;
				int Nho = 0;
				if (Finish[1] > Start[1]) {
					Lon = Finish[1];
					Nho = Start[1];
				} else {
					Lon = Start[1];
					Nho = Finish[1];
				}
				/* Row */
				int num = 0;
				int num_after = 0;
				if (Finish[0] > Start[0]) {
					num = Finish[0];
					num_after = Start[0];
				} else {
					num = Start[0];
					num_after = Finish[0];
				}
				
				int[] C = new int[] { Lon, Nho };
				int[] R = new int[] { num, num_after };
				_ListIndexCheck.add(C);
				_ListIndexCheck.add(R);

				this.flagRow = false;
				
			}
		}catch(Exception ex)
		{
			System.out.println(ex.getMessage());
		}
	}
	
	// Sap xep
	public static void SapXep(ArrayList<int[]> arr, int[] finish) {
		// Exchange sort: any later element nearer to finish than the one at position i is swapped
		// into that position.
		for (int i = 0; i < arr.size(); i++) {
			for (int j = i + 1; j < arr.size(); j++) {
				if (SetViTriTuongDoi(arr.get(j), finish) < SetViTriTuongDoi(
						arr.get(i), finish)) {
					HoanVi(arr, arr.get(i), arr.get(j));
				}
			}
		}
	}

	public static int SetViTriTuongDoi(int[] a, int[] b) {
		// Steps apart along rows plus steps apart along columns.
		return Math.abs(b[0] - a[0]) + Math.abs(b[1] - a[1]);
	}

	public static void HoanVi(ArrayList<int[]> arr, int[] a, int[] b) {

		// Positions are found by reference with indexOf. The list size stays the same between each
		// remove and add, so both indices stay valid.
		int a1 = arr.indexOf(a);
		int b1 = arr.indexOf(b);
		arr.remove(a1);
		arr.add(a1, b);
		arr.remove(b1);
		arr.add(b1, a);

	}

}
