/*
 * Hint button at (207, 410). On a tap with no hint showing, it asks FindPikachu for a matchable
 * pair and records the pair's positions in ManagerPikachu.listpikachu in ItemScale, then sets
 * IsScale. ScaleFindItem pulses those two items one step per call, and DeleteScaleFindItem
 * restores them and clears IsScale. Both static methods need ItemScale to hold valid indices,
 * which a successful tap provides.
 */
package com.privozo.connect.animal_deluxe;

import Music.SoundManager;

import Task.FindPikachu;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BtFind extends MySprite {
	BitmapTextureAtlas item_BTA;
	TextureRegion item_TR;
	Sprite item_SP;

	/**
	 * ScaleFindItem turns ScaleStep 6 to 10 into scales 0.6 to 1.0.
	 */
	public static int ScaleStep = 6;
	public static boolean IsScale = false;
	/**
	 * Indices in ManagerPikachu.listpikachu of the two hinted items, or -1 when no pair has been
	 * found.
	 */
	public static int[] ItemScale = new int[] { -1, -1 };

	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		item_BTA = new BitmapTextureAtlas(256, 256,	TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTA, mContext, "bt_find.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTA);
	}

	@Override
	public void onLoadScene(Scene mscene) {
		mScene = mscene;
		item_SP = new Sprite(207, 410, item_TR) {
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SoundManager.play(2);
					// While a hint is showing, a tap only plays the sound.
					if (!IsScale) {
						ItemScale[0] = -1;
						ItemScale[1] = -1;
						int count = 0;
						if (FindPikachu.HelpFindItem()) {
							for (ItemPikachu item : ManagerPikachu.listpikachu) {
								for (int i = 0; i < FindPikachu.DoubleItemEat.size(); i++) {
									ItemPikachu itemtemp = FindPikachu.DoubleItemEat
											.get(i);
									// Items are matched to the hint by grid position, and each
									// match fills the next ItemScale slot in listpikachu order;
									// i-- keeps the loop on the entry that shifts into slot i
									// after the removal.
									if (item.MatrixX == itemtemp.MatrixX
											&& item.MatrixY == itemtemp.MatrixY) {
										ItemScale[count] = ManagerPikachu.listpikachu
												.indexOf(item);
										count++;
										FindPikachu.DoubleItemEat.remove(i);
										i--;
									}
									// Once both hint entries are matched, IsScale is set; the
									// outer loop keeps running, but with DoubleItemEat empty the
									// inner loop no longer does anything.
									if (FindPikachu.DoubleItemEat.size() == 0) {
										IsScale = true;
										break;
									}
								}
							}
						}
					}
				}
				return true;
			}
		};
		mScene.attachChild(item_SP);
		mScene.registerTouchArea(item_SP);
	}

	@Override
	public void onDestroy() {
		// dispose
		mEngine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				mScene.detachChild(item_SP);
				mScene.unregisterTouchArea(item_SP);
			}
		});
	}

	public static void ScaleFindItem() {
		int i = ItemScale[0];
		int j = ItemScale[1];
		// Each call grows the hint by one step. ScaleStep 6..10 gives scales 0.6..1.0, then the call
		// at 11 only resets ScaleStep to 6, so the pulse repeats every six calls.
		if (BtFind.ScaleStep <= 10) {
			ManagerPikachu.listpikachu.get(i).item_SP
					.setScale(BtFind.ScaleStep * 0.1f);
			ManagerPikachu.listpikachu.get(j).item_SP
					.setScale(BtFind.ScaleStep * 0.1f);
			ManagerPikachu.listpikachu.get(i).item_SP.setAlpha(0.4f);
			ManagerPikachu.listpikachu.get(j).item_SP.setAlpha(0.4f);
			BtFind.ScaleStep++;
		} else
			BtFind.ScaleStep = 6;
	}

	/**
	 * ScaleStep is not reset here, so the next hint's pulse starts from whatever step the last one
	 * reached.
	 */
	public static void DeleteScaleFindItem() {
		BtFind.IsScale = false;
		int i = BtFind.ItemScale[0];
		int j = BtFind.ItemScale[1];
		ManagerPikachu.listpikachu.get(i).item_SP.setScale(1);
		ManagerPikachu.listpikachu.get(j).item_SP.setScale(1);
		ManagerPikachu.listpikachu.get(i).item_SP.setAlpha(1);
		ManagerPikachu.listpikachu.get(j).item_SP.setAlpha(1);
	}
}
