/*
 * Builds the board of 7×10 tiles from a random Matrix and keeps them in the static listpikachu.
 * The starting slots are kept in ListLocatedPikachu. setScene must run before addpikachu, because
 * each tile attaches itself to the static mScene. The Exchange methods shuffle tiles among those
 * same slots and rewrite EatItem.MHMatrix to match.
 */
package com.privozo.connect.animal_deluxe;

import Task.FindPikachu;

import android.content.Context;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;

public class ManagerPikachu {

	
	public Camera mCamera = null;
	public Context mContext = null;
	public Engine mEngine = null;
	public static Scene mScene = null;
	public static ArrayList<ItemPikachu> listpikachu = new ArrayList<ItemPikachu>();
	public static ArrayList<int[]> ListLocatedPikachu = new ArrayList<int[]>();
	public static Play play = null;
	public static int theme = 2;
	
	
	public ManagerPikachu(Context mContext,Engine mEngine,Camera mCamera){
		this.mContext = mContext;
		this.mEngine = mEngine;
		this.mCamera = mCamera;
	}
	
	public void setScene(Scene mscene){
		mScene = mscene;
	}
	
	public void addpikachu(){	
		Matrix matrix = new Matrix();
		matrix.RandomMT();
		matrix.Setvalue();	
		// Rows 1..7 and columns 1..10 are filled, leaving the grid's border empty. For example,
		// i=1, j=1 gives x=212, y=83.
		for(int i= 1 ; i<8; i++){
			for(int j=1; j<11; j++){		
				ItemPikachu pikachu = new ItemPikachu();
				pikachu.ItemManager = this;
				pikachu.Matrixx = matrix.Matrixx;
				pikachu.x = j * 38 + 174;
				pikachu.y = i * 45 + 38;
				pikachu.item_id = matrix.Matrixx[i][j];
				pikachu.MatrixX = i;
				pikachu.MatrixY = j;
				pikachu.SetMid();
				String pathimage = "theme" + theme + "/item" + pikachu.item_id + ".png";
				pikachu.onCreate(mContext, mEngine, mCamera);
				pikachu.onLoadResources(pathimage);
				pikachu.onLoadScene(mScene);
				
				listpikachu.add(pikachu);
				// Each slot is stored as {x, y, row, col}, which is the form the shuffles hand
				// back to tiles.
				ListLocatedPikachu.add(new int[] {pikachu.x , pikachu.y , pikachu.MatrixX , pikachu.MatrixY});
				
				// Every tile is also registered with FindPikachu.
				FindPikachu.AddFindList(pikachu);
			}
		}
	
	}
	


	
	/**
	 * Slots are drawn at random from a copy without replacement, so every tile gets a distinct
	 * slot. Eaten (hidden) tiles write -1, keeping their new cell empty. Only the fields change;
	 * Refresh moves the sprites afterwards.
	 */
	public static void ExchangeIndexButton(){ 
		Random ran = new Random();
		ArrayList<int[]> arr = new ArrayList<int[]>();
		
		for(int[] item : ListLocatedPikachu)
			arr.add(item);
		
		for(ItemPikachu item : listpikachu){
			if(arr.size() != 0){
				int indexx = ran.nextInt(arr.size());
				int[] val = arr.get(indexx);
				item.x = val[0];
				item.y = val[1];
				item.MatrixX = val[2];
				item.MatrixY = val[3];
				
				if(!item.item_SP.isVisible())
					EatItem.MHMatrix[item.MatrixX][item.MatrixY] = -1;
				else
					EatItem.MHMatrix[item.MatrixX][item.MatrixY] = item.item_id;
				
				arr.remove(indexx);
			}
		}
	}
	
	/**
	 * Clears the selection, shuffles, and then revives every tile: visible, opaque, and written
	 * back into the grid.
	 */
	public static void ExchangeIndexFinish(){
		EatItem.SetNull();
		Random ran = new Random();
		ArrayList<int[]> arr = new ArrayList<int[]>();
		
		for(int[] item : ListLocatedPikachu){
			arr.add(item);
		}
		
		for(ItemPikachu item : listpikachu){
		
			if(arr.size() != 0){			
				int indexx = ran.nextInt(arr.size());
				int[] val = arr.get(indexx);
				item.x = val[0];
				item.y = val[1];
				item.MatrixX = val[2];
				item.MatrixY = val[3];
				
				item.setVisible(true);
				EatItem.MHMatrix[item.MatrixX][item.MatrixY] = item.item_id;  
				arr.remove(indexx);
				item.item_SP.setAlpha(1f);
			}
		}
	}
		
	
	/**
	 * Besides shuffling, this rebuilds each tile's texture region from the given theme's image in
	 * its existing atlas, and hides the sprite.
	 */
	public static void ExchangeIndexFinish(int theme){
		EatItem.SetNull();
		Random ran = new Random();
		ArrayList<int[]> arr = new ArrayList<int[]>();
		
		for(int[] item : ListLocatedPikachu)
			arr.add(item);
		
		for(ItemPikachu item : listpikachu){		
			if(arr.size() != 0){			
				int indexx = ran.nextInt(arr.size());
				int[] val = arr.get(indexx);
				item.x = val[0];
				item.y = val[1];
				item.MatrixX = val[2];
				item.MatrixY = val[3];
				item.item_TR = null;
				String path = "theme" + theme + "/item" + item.item_id + ".png";
				item.item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item.item_BTA, item.mContext, path, 0, 0);
				EatItem.MHMatrix[item.MatrixX][item.MatrixY] = item.item_id;
				
				item.item_SP.setVisible(false);
				arr.remove(indexx);
			}
		}
	}
	
}
