/*
 * Decides whether two selected items can be matched, using one shared CheckEatItem on the static
 * MHMatrix. KiemTra needs both items set with equal item_id. It tries a path from the first to the
 * second and, only if that fails, the reverse. On success it opens each path cell by writing -1
 * and adds diemcong to Score.Diem. KiemTraFindItem runs the same search for given cells without
 * changing the grid or the score.
 */
package com.privozo.connect.animal_deluxe;

import java.util.ArrayList;

public class EatItem
{   
	public static int[][]MHMatrix;
	public static ItemPikachu item1=null;
	public static ItemPikachu item2=null;
	public static int diemcong=5;
	public static CheckEatItem checkEatItem=new CheckEatItem();
	public static ArrayList<int[]> EatShort = null;
	
	public static void SetNull()
	{
		item1=null;
		item2=null;
	}
	

	public static boolean KiemTra()
	{
		boolean flag=false;
		try
		{
			EatShort = null;
			if(item1!=null && item2!=null)
			{
				if(item1.item_id == item2.item_id)
				{
					int []Start=new int[]{item1.MatrixX,item1.MatrixY};
					int []Finish=new int[]{item2.MatrixX,item2.MatrixY};
					
					// Khoi tao man hinh mang
					checkEatItem.KhoiTaoMT(MHMatrix);
					checkEatItem.ListDuyet.clear();
					
					
					if(checkEatItem.FindShortest(Start,Finish) || checkEatItem.FindShortest(Finish,Start))
					{
						EatShort = checkEatItem.EatShort;
						
						for(int []item: checkEatItem.EatShort)
						{
							// This is the same array the checker reads, so later searches can pass
							// through these cells.
							MHMatrix[item[0]][item[1]]=-1;
						}
						
						Score.Diem+=diemcong;
						flag=true;
						
					}
				}
			}
		}
		catch(Exception ex){}
		return flag;
	}
	
	public static boolean KiemTraFindItem(int[]Start, int[] Finish)
	{
		boolean flag=false;
		try
		{
			EatShort = null;
			
			// Khoi tao man hinh mang
			checkEatItem.KhoiTaoMT(MHMatrix);
			checkEatItem.ListDuyet.clear();
			
			
			if(checkEatItem.FindShortest(Start,Finish) || checkEatItem.FindShortest(Finish,Start))
			{
				flag=true;
				EatShort = checkEatItem.EatShort;
			}
		}
		catch(Exception ex){}
		return flag;
	}
	
	
	
	
}
