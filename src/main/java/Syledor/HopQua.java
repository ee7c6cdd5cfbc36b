/*
 * Runs a pick-one-of-three gift box round. SetVitri places three boxes 145 px apart in a row, and
 * the first box tapped opens to show a random flower image with a score label, adding that score
 * to Score.Diem. IsChon records that a choice was made, so later taps on other boxes do nothing
 * until ResetHopqua shows every box again and clears it. AddHopqua loads textures before building
 * the sprites, since SetVitri needs the regions that onLoadResources creates.
 */
package Syledor;

import Music.SoundManager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import com.privozo.connect.animal_deluxe.MySprite;
import com.privozo.connect.animal_deluxe.Score;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class HopQua extends MySprite{
	
	public BitmapTextureAtlas item_BTAHoa;
    public TextureRegion item_TRHoa;   
    public Sprite item_SPHoa;
    
    public BitmapTextureAtlas item_BTAHopqua1;
    public BitmapTextureAtlas item_BTAHopqua2;
    public BitmapTextureAtlas item_BTAHopqua3;
    public TextureRegion item_TRHopqua1;   
    public TextureRegion item_TRHopqua2; 
    public TextureRegion item_TRHopqua3;
    public Sprite item_SPHopqua1;   
    public Sprite item_SPHopqua2;
    public Sprite item_SPHopqua3;
    
    private BitmapTextureAtlas mFontTexture;
    /**
     * mFont is static, so the last HopQua to load resources replaces it for every instance.
     */
    public static Font mFont;
    public ChangeableText String_LabelDiem;
    
    
    public Context contex ;
    public int xhoa=480,yhoa=190;
    /**
     * listsprite is static, so the boxes appended by each SetVitri call are shared across
     * instances and walked by addsprite and ResetHopqua.
     */
    public static ArrayList<Sprite> listsprite =new ArrayList<Sprite>();
    public Sprite SelectHopqua = null;
    
    @Override
    public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
    ini(mcontext, mengine, mcamara);
    contex  = mcontext;
    }
    @Override
    public void onLoadResources() {
    	
    	// All three boxes load the same image, each into its own 512x512 atlas.
    	item_BTAHopqua1 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	item_TRHopqua1= BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAHopqua1, mContext, "Syledor/Qua.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAHopqua1);
		
		item_BTAHopqua2 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRHopqua2= BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAHopqua2, mContext, "Syledor/Qua.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAHopqua2);
		
		item_BTAHopqua3 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRHopqua3= BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAHopqua3, mContext, "Syledor/Qua.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAHopqua3);
		
		item_BTAHoa = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		item_TRHoa= BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAHoa, mContext, "Syledor/Hoa/hoa2.png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTAHoa);
		
    	mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR);
    	// A 25 px red antialiased default typeface, used for the score label.
    	mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 25, true, Color.RED);
    	mEngine.getTextureManager().loadTexture(mFontTexture);
    	mEngine.getFontManager().loadFont(mFont);	
    	
    }
    @Override
    public void onLoadScene(Scene mscene) {
    }
    public int with=90 ,height =90 ;
    public boolean Change =false;
    public void AddHopqua(Scene scene) {
    	onLoadResources();
    	SetVitri(200, 190, scene);
    	
    	
    }
    /**
     * Starts at 10; RandomIndex then sets it to the drawn value times ten.
     */
    public int diemcong =10;
    public  void SetVitri(int x,int y,Scene scene)
    {
    	mScene = scene;
    	int _x= x;
    	 // With x = 200 the boxes land at x 200, 345 and 490, all at height y and sized 90x90.
    	 item_SPHopqua1 = new Sprite(_x, y,with,height ,item_TRHopqua1){

				@Override
				public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSeneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)
					{
						 // setvisiblehoa runs before IsChon is set true here, so only the first
						 // tap of a round reveals a flower, while the sound plays on every press.
						 setvisiblehoa(this);
						 SoundManager.play(2);
						 IsChon =true;
					}
					return true;
				}    

         };
         
         _x+=145;
          item_SPHopqua2 = new Sprite(_x, y,with,height ,item_TRHopqua2){

				@Override
				public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSeneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)
					{
						  setvisiblehoa(this);
						  SoundManager.play(2);
						  IsChon =true;
					}
					return true;
				} 
          };
          _x+=145;
          item_SPHopqua3 = new Sprite(_x, y,with,height ,item_TRHopqua3){

				@Override
				public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSeneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)
					{
						   setvisiblehoa(this);
						   SoundManager.play(2);
						   IsChon =true;
					}
					return true;
				}    

        };
          listsprite.add(item_SPHopqua1);
          listsprite.add(item_SPHopqua2);
          listsprite.add(item_SPHopqua3);
        
      // The flower starts hidden at (480, 190) until ReplaceImage moves it onto the opened box.
      item_SPHoa= new Sprite(xhoa, yhoa, 85, 80,item_TRHoa);
      mScene.attachChild(item_SPHoa);
      item_SPHoa.setVisible(false);
      
      
      // The label sits 80 px right of the flower, holds up to 50 characters and starts as +10.
      String_LabelDiem = new ChangeableText(item_SPHoa.getX()+80,item_SPHoa.getY(), mFont, "+"+diemcong , 50);
      mScene.attachChild(String_LabelDiem);
      String_LabelDiem.setVisible(false);
      addsprite();
    }
	@Override
	public void onDestroy() {
		
	}
	
	public boolean IsChon = false;
	public void addsprite(){
		// Attaches every sprite in the static list and registers it for touches.
		for (Sprite item : listsprite) {
			mScene.attachChild(item);
			mScene.registerTouchArea(item);
		}
	}
	public int RandomIndex()
	{
		Random ran =new Random();
		int[] list={1,1,1,2,3,4,2,5,6,3,3,1,7,8,9,10,11};
		// nextInt(16) + 1 picks indices 1 to 16, so list[0] is never used; a drawn 7 gives
		// diemcong 70, the label +70, and 70 points added at once.
		int index=ran.nextInt(list.length-1)+1;
		diemcong =list[index]*10;
		String_LabelDiem.setText("+"+diemcong);
		Score.Diem+=diemcong;
		return list[index];
	}
	
	public void ReplaceImage(float xx , float yy)
	{
		item_TRHoa=null;
		// The drawn number also names the image, for example hoa7.png, which is loaded at the
		// origin of the flower atlas.
		String path="Syledor/Hoa/hoa"+RandomIndex()+".png";
		item_TRHoa = BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAHoa, mContext, path, 0, 0);
		item_SPHoa.setPosition(xx,yy);
		// Keeps the label 80 px right of the flower after the move.
		String_LabelDiem.setPosition(item_SPHoa.getX()+80,item_SPHoa.getY());
	}
	
	public void ResetHopqua()
	{
		for (Sprite sprite :listsprite) {
			sprite.setVisible(true);
		}
		item_SPHoa.setVisible(false);
		String_LabelDiem.setVisible(false);
		IsChon = false;
	}
	
	public void setvisiblehoa(Sprite sprite)
	{
		// Hidden boxes and rounds already chosen are ignored, so points are added at most once per
		// round.
		if(sprite.isVisible())
		{
			if(IsChon==false)
			{
				sprite.setVisible(false);
				ReplaceImage(sprite.getX(),sprite.getY());
				item_SPHoa.setVisible(true);
				String_LabelDiem.setVisible(true);
				IsChon=true;
			}
			
		}
		
	}
	
	
	
}
