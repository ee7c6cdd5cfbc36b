/*
 * Builds a 9×12 board grid whose inner 7×10 cells hold tile values in groups of four. Border cells
 * and other unset cells become -1. RandomMT must run before Setvalue.
 */
package com.privozo.connect.animal_deluxe;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class Matrix {
	public int [][] Matrixx ;

	public Matrix(){
	    Matrixx = new int[9][12];
	}
	
	public ArrayList<int[]> _list = new ArrayList<int[]>();
	
	/**
	 * Queues the 70 inner cells, then assigns them values.
	 */
	public void RandomMT(){
		for(int i = 1; i< 8 ; i++)
			for(int j=1; j<11; j++){
				int[] index = new int[]{i,j};
				_list.add(index);
			}	
		randommethod();
	}

	/**
	 * Values start at 1, so any cell still 0, which means the border, becomes -1 to mark it empty.
	 */
	public void Setvalue(){
		for(int i=0; i<9; i++)
			for(int j=0; j<12; j++)
				if(Matrixx[i][j] == 0)
					Matrixx[i][j] = -1;		
	}
	
	
	// Assigns each value to up to four random cells
	public void randommethod(){
		Random ran = new Random();
		int giatri = 1;
		System.out.println(_list.size());
		Log.i("TAG_INFO", String.valueOf(_list.size()));
		// With 70 cells, values 1..17 take four cells each and value 18 takes the last two.
		while(_list.size() != 0){
			int n;
			if(_list.size() >= 4)
				n = 4;
			else 
				n = _list.size();
			for(int i=0; i<n; i++){			
				int indexx = ran.nextInt(_list.size());
				int[] val = _list.get(indexx);
				Matrixx[val[0]][val[1]] = giatri;
				_list.remove(indexx);
			}
			giatri++;
			
		}
	}
}
