/*
 * Represents one board tile: it loads the tile image from an asset, shows it as a touchable
 * sprite, and handles selection and matching of tiles. ManagerPikachu calls onCreate, then
 * onLoadResources(path), then onLoadScene. Taps fill the shared selection slots EatItem.item1 and
 * EatItem.item2. When both are set, EatItem.KiemTra decides whether the pair connects. On a match,
 * the path is drawn as line segments into the static listline and FlagRemoveline is raised.
 * DeleteItempikachu later hides both tiles and clears the selection.
 */
package com.privozo.connect.animal_deluxe;

import Music.SoundManager;

import android.content.Context;
import android.graphics.Point;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ItemPikachu extends MySprite {
	public Sprite item_SP;	
	public BitmapTextureAtlas item_BTA;
	public TextureRegion item_TR; 
	/**
	 * The 50/50 defaults are replaced by ManagerPikachu with the tile's slot position.
	 */
	public int x = 50,y=50;
	public int item_id = 1;
	public int midX = 0,midY =0;
	public int MatrixX = 0,MatrixY = 0;
	public Boolean ItemKill = true;
	int bitmaptextturewith = 64 ,bitmaptexttureheight = 64;
	ManagerPikachu ItemManager = null;
	/**
	 * This is the board grid shared by all tiles built from one Matrix. Rows 0 and 8 and columns 0
	 * and 11 are empty border cells.
	 */
	public int[][] Matrixx = null;
	public ArrayList<int[]> LineDraw = new ArrayList<int[]>();
	/**
	 * The list is static, so it holds the line segments of the latest match for all tiles at once.
	 */
	public static ArrayList<Line> listline = new ArrayList<Line>();
	public static boolean FlagRemoveline =  false;	
	public boolean Isbonus = false;
	
	/**
	 * The +19/+22 offsets are the same ones DrawOfficial uses, so lines meet at the same point on
	 * each tile.
	 */
	public void SetMid(){
		midX = x + 19;
		midY = y + 22;
	}
	
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		item_BTA = new BitmapTextureAtlas(bitmaptextturewith, bitmaptexttureheight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTA, mContext, "item" + item_id + ".png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTA);
	}
	
	public void onLoadResources(String path) {
		item_BTA = new BitmapTextureAtlas(bitmaptextturewith, bitmaptexttureheight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTA, mContext, path, 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTA);
	}

	@Override
	public void onLoadScene(Scene mscene) {
		mScene = mscene;	
		// The first tile to load publishes its grid as the shared EatItem.MHMatrix. Later tiles
		// skip this because the field is already set.
		if(EatItem.MHMatrix == null)
			EatItem.MHMatrix = Matrixx;
		item_SP = new Sprite(x, y, item_TR){
		
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent, float arg1, float arg2) {		
				// Hidden tiles ignore taps. That covers tiles already eaten and tiles not yet
				// shown by Play.
				if(pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && item_SP.isVisible()){	
					SoundManager.play(3);
					// An alpha of 0.4 marks the tile as selected. Alpha 1 restores it.
					item_SP.setAlpha(0.4f);	
					KiemTraIteam();
					if((EatItem.item1 != null) && EatItem.item2 != null)
					{		
						MethodEatItem();
					}
				}	
				return true;
			}
			
			
			// The first tap fills item1. Tapping the same grid cell again deselects it, compared
			// by MatrixX/MatrixY. Any other cell becomes item2.
			private void KiemTraIteam(){
				if(EatItem.item1 == null)
					EatItem.item1 = getItemPikachu();
				else{						
					if(EatItem.item1.MatrixX == getItemPikachu().MatrixX && EatItem.item1.MatrixY == getItemPikachu().MatrixY)
					{
						EatItem.item1 = null;
						item_SP.setAlpha(1f);
					}
					else
						EatItem.item2 = getItemPikachu();
				}
			}
			
			
			// A failed pair resets every tile's alpha and both slots. A match leaves the slots set
			// until DeleteItempikachu clears them.
			private void MethodEatItem(){		
				if(EatItem.KiemTra()){	
				    SoundManager.play(1);
					DrawOfficial();
					FlagRemoveline = true;
				
					}
				else{
					for(ItemPikachu item : ManagerPikachu.listpikachu){
						item.item_SP.setAlpha(1f);
					}
					EatItem.item1 = null;
					EatItem.item2 = null;
				}
			}

			
			// For n corner points this attaches n-1 segments, each joining neighbouring tile
			// centres. The previous match's lines are cleared from the list first.
			private void DrawOfficial(){
				if(listline.size() != 0)
					listline.clear();
				ArrayList<ItemPikachu> arr = DrawLine(0);
				for(int i=1; i<arr.size(); i++){					
					Point point1 = new Point(arr.get(i-1).x+19 , arr.get(i-1).y+22);
					Point point2 = new Point(arr.get(i).x+19 , arr.get(i).y+22);
					Line line = DrawLine.veLine(point1, point2);
					listline.add(line);
					mScene.attachChild(line);	
				}			
			}
			
			// Reduces the eat path to its corner points and maps them to screen positions
			private ArrayList<ItemPikachu> DrawLine(int second){
				// Itemcheck anchors the current straight run. A cell that shares exactly one
				// coordinate with it stays on the same row or column. Example path
				// (1,1),(1,2),(2,2),(3,2) gives (1,1),(1,2),(3,2).
				ArrayList<int[]> ListLine = new ArrayList<int[]>();
				ArrayList<int[]> eatshort = EatItem.EatShort;
				ListLine.add(eatshort.get(0));
				int[] Itemcheck = ListLine.get(0);	
				for(int i=1; i<eatshort.size(); i++){				
					int[] ItemNext = eatshort.get(i);
					int[] addindex = eatshort.get(i-1);
					
					if(((Itemcheck[0] != ItemNext[0])&&(Itemcheck[1] == ItemNext[1])) || ((Itemcheck[0] == ItemNext[0])&&(Itemcheck[1] != ItemNext[1]))){
						
						if(ListLine.size() >= 2){							
							int[] Item = ListLine.get(ListLine.size()-1);						
							if(((Item[0] != ItemNext[0])&&(Item[1] == ItemNext[1])) || ((Item[0] == ItemNext[0])&&(Item[1] != ItemNext[1])) )
								System.out.print("");
							else{
								ListLine.add(addindex);
							}
						}		
					}
					else{
						// The next cell left the anchor's row and column, so the previous cell is
						// a turn. It is recorded, and the next cell becomes the new anchor.
						Itemcheck = ItemNext;
						ListLine.add(addindex);
					}
				}					
				// The last path cell always closes the list.
				ListLine.add(eatshort.get(eatshort.size()-1));
						
				ArrayList<ItemPikachu> ar = new ArrayList<ItemPikachu>();
				
				for(int i=0; i<ListLine.size(); i++){
					int[] index = ListLine.get(i);								
					// Border cells have no item, so their position is derived from the neighbouring item
					if(index[0] == 0 || index[0] == 8 || index[1] == 0 || index[1] == 11){
						if(index[0] == 0){
							for(ItemPikachu item : ManagerPikachu.listpikachu){		
								if(item.MatrixX == index[0]+1 && item.MatrixY == index[1]){
									// The new ItemPikachu only carries x/y for DrawOfficial. It is
									// never loaded or added to the scene.
									ItemPikachu tam = new ItemPikachu();
									tam.x = item.x;
									// 45 is the row spacing used by ManagerPikachu. For example,
									// cell (0,5) takes tile (1,5) at y=83 and is placed at y=38.
									// Column cells use the 38 column spacing the same way.
									tam.y = item.y - 45;
									ar.add(tam);
									break;
								}		
							}	
						}
						
						if(index[0] == 8){
							for(ItemPikachu item : ManagerPikachu.listpikachu){
								if(item.MatrixX == index[0]-1 && item.MatrixY == index[1]){
									ItemPikachu tam = new ItemPikachu();
									tam.x = item.x;
									tam.y = item.y + 45;
									ar.add(tam);
									break;
								}
							}
						}				
						
						if(index[1] == 0){
							for(ItemPikachu item : ManagerPikachu.listpikachu){
								if(item.MatrixX == index[0] && item.MatrixY == index[1]+1){
									ItemPikachu tam = new ItemPikachu();
									tam.x = item.x - 38;
									tam.y = item.y;
									ar.add(tam);
									break;
								}
							}
						}
						
						if(index[1] == 11){
							for(ItemPikachu item : ManagerPikachu.listpikachu){
								if(item.MatrixX == index[0] && item.MatrixY == index[1]-1){
									ItemPikachu tam = new ItemPikachu();
									tam.x = item.x + 38;
									tam.y = item.y;
									ar.add(tam);
									break;
								}
							}
						}
					}
					else{
						// The lookup uses the tiles' current MatrixX/MatrixY, so it still works
						// after a shuffle.
						for(ItemPikachu item : ManagerPikachu.listpikachu){
							if(item.MatrixX == index[0] && item.MatrixY == index[1]){
								ar.add(item);
								break;
							}
						}
					}
				}
				return ar;
			}
		};	
		
		// Tiles start hidden until Play.AddMangerItem shows them.
		this.setVisible(false);
		item_SP.setZIndex(0);
		mScene.attachChild(item_SP);
		// Without registering the sprite as a touch area, onAreaTouched is never called.
		mScene.registerTouchArea(item_SP);
	}
	
	/**
	 * Tiles are only hidden, not removed, so listpikachu keeps every tile for later shuffles. The
	 * find-hint scaling is also cleared if BtFind.IsScale is set.
	 */
	public static void DeleteItempikachu() {
		
		int index = ManagerPikachu.listpikachu.indexOf(EatItem.item1);
		ManagerPikachu.listpikachu.get(index).setVisible(false);
		
		int index1 = ManagerPikachu.listpikachu.indexOf(EatItem.item2);
		ManagerPikachu.listpikachu.get(index1).setVisible(false);
		
		EatItem.item2 = null;
		EatItem.item1 = null;
		if(BtFind.IsScale) BtFind.DeleteScaleFindItem();
	}
	
	/**
	 * This variant sizes the sprite explicitly and adds no touch handling.
	 */
	public void onLoadScene(Scene mscene, int with, int height) {
		mScene = mscene;
		item_SP = new Sprite(x, y, with, height, item_TR);
		mScene.attachChild(item_SP);
	}

	@Override
	public void onDestroy() {
		// Detaching runs on the engine's update thread so the scene is not changed in the middle
		// of a frame.
		mEngine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				mScene.detachChild(item_SP);
				mScene.unregisterTouchArea(item_SP);
			}
		});
		
	}
	
	public Sprite GetSprite(){
		return item_SP;
	}
	
	
	public ItemPikachu getItemPikachu(){
		return this;
	}
	
	
	public void setVisible(boolean visiblie){
		item_SP.setVisible(visiblie);
	}	
	
	
	public void setSecene(Scene mscene){
		this.mScene = mscene;
	}
	

}
