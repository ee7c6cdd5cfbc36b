/*
 * Shows a scaled, one-shot animated effect. LoadEffect loads a 40-frame sheet, builds the sprite
 * at (330, 160) scaled 3x and hides it, and the static AddEffect replays and shows it. Because
 * item_SP is static, AddEffect needs LoadEffect to have run first, and the last LoadEffect call
 * decides which sprite it drives.
 */
package Syledor;

import android.content.Context;

import com.privozo.connect.animal_deluxe.MySprite;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class ReachScore extends MySprite{

	public BitmapTextureAtlas item_BTA;
    public TiledTextureRegion item_TR;   
    public static AnimatedSprite item_SP;
    
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	@Override
	public void onLoadResources() {
		item_BTA = new BitmapTextureAtlas(1024,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The sheet is cut into 5 columns by 8 rows, giving 40 frames.
		item_TR = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(item_BTA, mContext, "Syledor/effect_009.png", 0, 0, 5, 8);
		mEngine.getTextureManager().loadTexture(item_BTA);
	}

	@Override
	public void onLoadScene(Scene mscene) {
		
	}
	public void LoadEffect(Scene scene) {
		onLoadResources();
		mScene = scene;
	    item_SP = new AnimatedSprite(330, 160, item_TR);
	    item_SP.setScale(3);
	    // Plays at 10 ms per frame without looping; the sprite then stays hidden until AddEffect.
	    item_SP.animate(10, false);
		mScene.attachChild(item_SP);
		item_SP.setVisible(false);
	}
	public static void AddEffect()
	{
		// Restarts the frames at 10 ms each with a loop count of 1 before making the sprite
		// visible.
		item_SP.animate(10, 1);
		item_SP.setVisible(true);
	}
	
	@Override
	public void onDestroy() {
		
	}	
}
