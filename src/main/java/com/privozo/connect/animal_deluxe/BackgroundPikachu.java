/*
 * Loads hinhnen.png into a 1024x512 atlas and attaches it as a sprite at the top-left corner of a
 * scene given by the caller. onLoadResources must run before onLoadScene, because the sprite is
 * built from item_TR.
 */
package com.privozo.connect.animal_deluxe;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BackgroundPikachu extends MySprite {
	BitmapTextureAtlas item_BTA;
	Sprite item_SP;
	TextureRegion item_TR;
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		item_BTA = new BitmapTextureAtlas(1024, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTA,mContext, "hinhnen.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTA);
	}

	@Override
	public void onLoadScene(Scene mscene) {
		// The scene is supplied by the caller rather than created here; children attached to it
		// later draw over this image.
		mScene=mscene;
		item_SP=new Sprite(0, 0, item_TR);
		mScene.attachChild(item_SP);
	}

	@Override
	public void onDestroy() {
		
	}

}
