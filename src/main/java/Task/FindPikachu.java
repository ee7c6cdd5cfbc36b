/*
 * Groups items into lists by item_id and searches those groups for a pair that can be matched as a
 * hint. AddFindList must be called for each item before HelpFindItem, which walks every group and
 * stores the first pair of visible items that EatItem.KiemTraFindItem accepts in DoubleItemEat.
 * All state is static and shared with callers such as BtFind.
 */
package Task;

import com.privozo.connect.animal_deluxe.EatItem;
import com.privozo.connect.animal_deluxe.ItemPikachu;

import java.util.ArrayList;

public class FindPikachu {

	public static ArrayList<ArrayList<ItemPikachu>> JointItem = new ArrayList<ArrayList<ItemPikachu>>();
	/**
	 * Scratch index for AddFindList; it is reset to -1 after use so the next call searches again.
	 */
	public static int indexlist = -1;
	public static ArrayList<ItemPikachu> DoubleItemEat = new ArrayList<ItemPikachu>();

	public static void AddFindList(ItemPikachu item) {
		// A group's id is taken from its first item, e.g. ids 3, 5, 3 give the groups [3, 3] and
		// [5].
		if (JointItem.size() != 0) {
			for (ArrayList<ItemPikachu> list : JointItem) {
				if (list.get(0).item_id == item.item_id) {
					indexlist = JointItem.indexOf(list);
					break;
				}
			}
		}
		if (indexlist != -1) {
			JointItem.get(indexlist).add(item);
			indexlist = -1;
		} else {
			ArrayList<ItemPikachu> arr = new ArrayList<ItemPikachu>();
			arr.add(item);
			JointItem.add(arr);
		}
	}

	//Help FindItem
	public static boolean HelpFindItem() {
		// joinlist
		for (ArrayList<ItemPikachu> listitem : JointItem) {
			// Pairs are tried in order i < j within each group, so the first accepted pair in list
			// order is the one reported.
			for (int i = 0; i < listitem.size(); i++) {
				if (listitem.get(i).item_SP.isVisible()) {
					int[] Start = new int[] {listitem.get(i).MatrixX, listitem.get(i).MatrixY };
					for (int j = i + 1; j < listitem.size(); j++) {
						if (listitem.get(j).item_SP.isVisible()) {
							int[] Finish = new int[] {listitem.get(j).MatrixX,	listitem.get(j).MatrixY };
							if (EatItem.KiemTraFindItem(Start, Finish)) {
								// DoubleItemEat is appended to and not cleared here; BtFind
								// removes the entries as it matches them.
								DoubleItemEat.add(listitem.get(i));
								DoubleItemEat.add(listitem.get(j));
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
}
