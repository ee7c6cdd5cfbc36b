/*
 * Shows one tappable bonus icon on the board and applies a random reward when it is tapped.
 * LoadEffect builds the hidden sprite, setvitri moves it onto a random ItemPikachu, and AddEffect
 * shows it and draws the reward through RandomBonus into the static valuebonus. A tap hides the
 * icon, lets XuliBonus change Score or EatItem fields or set static flags, then parks the icon
 * again. resetbonus and khoitao restore the defaults.
 */
package Syledor;

import android.content.Context;
import android.view.MotionEvent;

import com.privozo.connect.animal_deluxe.EatItem;
import com.privozo.connect.animal_deluxe.ItemPikachu;
import com.privozo.connect.animal_deluxe.ManagerPikachu;
import com.privozo.connect.animal_deluxe.MySprite;
import com.privozo.connect.animal_deluxe.Score;

import java.util.Random;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Bonus extends MySprite{

	public BitmapTextureAtlas item_BTA;
    public TextureRegion item_TR;   
    public Sprite item_SP;
    
    public int X = 100;
    public int Y =100;
    
    /**
     * Stays -1 until RandomBonus runs, and XuliBonus matches no branch for -1.
     */
    public static int  valuebonus = -1;
    /**
     * These static flags are shared by all Bonus instances; XuliBonus sets the first two and
     * resetbonus clears all four.
     */
    public static boolean bonuscompletelevel = false;
    public static boolean bonusfreezo =  false;
    public static boolean Isstart = false;
    public static boolean Isrunning = false;
    
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
		
	}

	@Override
	public void onLoadResources() {
		// A 128x128 atlas holds the bonus image at its origin, and AddEffect later loads other
		// images into the same spot.
		item_BTA = new BitmapTextureAtlas(128,128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTA, mContext, "Syledor/item/bo2.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTA);
	}

	@Override
	public void onLoadScene(Scene mscene) {
		
	}
	public void LoadEffect(Scene scene) {
		mScene = scene;
		Random ran=new Random();
		// The sprite starts hidden at (50, 400), sized 64x64; its handler returns true for every
		// action, so touches on its area are reported as handled.
		item_SP = new Sprite(50, 400, 64,64,item_TR){
			@Override
			  public boolean onAreaTouched(TouchEvent pSeneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only a press on a visible icon counts, so a second tap cannot apply the same
				// bonus twice; it hides first, applies the reward, then parks the icon at (50,
				// 300).
				if(pSeneTouchEvent.getAction()==MotionEvent.ACTION_DOWN && item_SP.isVisible())
				{
					item_SP.setVisible(false);
					XuliBonus();
					Default();
				}	
			return true;
			}
		};
		
		item_SP.setZIndex(1);
		mScene.attachChild(item_SP);
		mScene.registerTouchArea(item_SP);		
		item_SP.setVisible(false);
	}
	public void setvitri()
	{
		Random ran = new Random();
		// nextInt throws unless its bound is positive, so listpikachu must hold at least one item
		// here.
		int item = ran.nextInt(ManagerPikachu.listpikachu.size());
		ItemPikachu pikachu = ManagerPikachu.listpikachu.get(item);
		item_SP.setPosition(pikachu.x, pikachu.y);
	}
	public void AddEffect()
	{
		item_SP.setVisible(true);
		item_TR = null;
		// RandomBonus must run here because it stores the reward in valuebonus, which the tap
		// handler reads later; for example, a draw of 7 loads bo7.png.
		String path="Syledor/item/bo"+RandomBonus()+".png";
		item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTA, mContext, path, 0, 0);
	}
	public int RandomBonus()
	{
		Random ran =new Random();
		int[] list = {1,11,1,2,4,4,2,5,6,3,3,1,7,8,9,10,11};
		// nextInt(16) yields only indices 0 to 15, and repeated values weight the odds: value 1
		// sits at indices 0, 2 and 11, so it has a 3 in 16 chance.
		int index =ran.nextInt(list.length -1);
		valuebonus= list[index];
		return list[index];
	}
	public void XuliBonus()
	{
		// Rewards: 5 to 9 add 20 points, 10 flags level completion, 11 adds 10 time capped at 100
		// (95 becomes 105, then 100), 4 freezes, and 1, 2, 3 set EatItem.diemcong to 10, 20, 15.
		if(valuebonus== 5 || valuebonus==6 || valuebonus == 7 || valuebonus==8 || valuebonus==9)
			Score.Diem+=20;
		
		if(valuebonus==10)
			bonuscompletelevel = true;
		
		if(valuebonus==11)
		{
			Score.time+=10;
			if(Score.time>100)
				Score.time=100;
		}
		
			
		// Despite the indentation these are four independent ifs, not nested ones; at most one
		// matches because valuebonus holds a single value.
		if(valuebonus==4)
			bonusfreezo =true;
			if(valuebonus==2)
				EatItem.diemcong=20;
				if(valuebonus==3)
					EatItem.diemcong=15;
					if(valuebonus ==1)
						EatItem.diemcong = 10;
	}
	public void resetbonus()
	{
		
		// 5 is the base EatItem.diemcong that rewards 1, 2 and 3 raise.
		EatItem.diemcong =5;
		bonusfreezo = false;
		bonuscompletelevel =false;
		Isrunning = false;
		Isstart = false;
	}
	
	public void Default()
	{
		item_SP.setPosition(50, 300);
	}
	public void khoitao()
	{
		 // Returns everything to the pre-round state: flags cleared, icon parked at (50, 300) and
		 // hidden.
		 resetbonus();
		  Default();
		 Isstart =false;
		 item_SP.setVisible(false);
	}

	@Override
	public void onDestroy() {
		
	}	
}
