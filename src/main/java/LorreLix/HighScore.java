/*
 * Keeps the best scores in memory, fills the list from SaveHighScore, writes it back there and
 * shows the top entry as text on a scene. LoadScore must run before checkHeightScore or
 * onLoadScene, because heightScoreArr starts null. onLoadResources must run before onLoadScene,
 * because the text needs the loaded font.
 */
package LorreLix;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.privozo.connect.animal_deluxe.MySprite;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class HighScore extends MySprite{
	

	public static Font mFont;

	private BitmapTextureAtlas mFontTexture;

	public static ArrayList<Integer> heightScoreArr=null;

	public static int _heightscore=0;
	
	public  ChangeableText heghtscore;
	
	/**
	 * Writes whatever list heightScoreArr points at, which after LoadScore is SaveHighScore.Score
	 * itself.
	 */
	public static void SaveScore(){
		
		SaveHighScore.SaveData(heightScoreArr);
		
	}
	
	public void LoadScore(){
		
		SaveHighScore.LoadData();
		
		// This shares the list object with SaveHighScore.Score, so later replacements change
		// both.
		heightScoreArr = SaveHighScore.Score;
	}
	
	
	// Replaces the first entry lower than the given score; returns true if one was replaced
	public static  boolean checkHeightScore(int diem) {
		boolean flat=false;
		for (int i = 0; i < heightScoreArr.size(); i++) {
			
			if(diem>heightScoreArr.get(i)){
				
				// indexOf gives i here, because an equal value at an earlier index would also be
				// below diem and would have stopped the loop first. Example: 100 50 30 20 10 with
				// 40 becomes 100 50 40 20 10, so the size stays the same and the replaced score is
				// dropped.
				int index=heightScoreArr.indexOf(heightScoreArr.get(i));
				
				heightScoreArr.remove(index);
				
				heightScoreArr.add(index, diem);
				
				flat=true;
				
				break;
			}
		}
		
		return flat;
	}
	
	
	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);

	}

	@Override
	public void onLoadResources() {
		this.mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR);
		this.mFont = new Font(this.mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 13, true, Color.DKGRAY);
		this.mEngine.getTextureManager().loadTexture(this.mFontTexture);
		this.mEngine.getFontManager().loadFont(this.mFont);
	}

	@Override
	public void onLoadScene(Scene mscene) {
		mScene=mscene;
		  final ChangeableText labelheghtscore=new ChangeableText(650, 10, mFont, "HEGHTSCORE : ", 50);
		  mscene.attachChild(labelheghtscore);
		  
		  // Shows only entry 0, which is the highest while the list is in falling order; 50 is the
		  // most characters this text can later hold.
		  heghtscore=new ChangeableText(745, 10, mFont,String.valueOf(heightScoreArr.get(0)) , 50);
		  mscene.attachChild(heghtscore);
				
				
				
	}

	@Override
	public void onDestroy() {

	}

}
