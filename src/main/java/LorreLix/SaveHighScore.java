/*
 * Stores the high-score list as one space-separated string under the key "diemcao" in the default
 * shared preferences. context must be set and SetContext called before SaveData or LoadData.
 */
package LorreLix;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

public class SaveHighScore {

	public static Context context;

	public static SharedPreferences preferences;

	public static ArrayList<Integer> Score = new ArrayList<Integer>();

	
	public static void SetContext(){
		
		preferences=PreferenceManager.getDefaultSharedPreferences(context);
		
	}

	public static void SaveData(ArrayList<Integer> array) {

		String scores = JoinScores(array);
		
	  preferences.edit().putString("diemcao", scores).commit();
	}

		
	
	public static void LoadData() {

		// Without a saved value, five default scores load. split drops the trailing space that
		// JoinScores writes, so "100 50 " reads back as 100 and 50.
		String scores = preferences.getString("diemcao", "100 50 30 20 10");
		
		String[] x=scores.split(" ");
		
		for (String xx : x) {
			
			Score.add(Integer.parseInt(xx));

		}
		

	}

	// Joins the scores into a space-separated string
	public static String JoinScores(ArrayList<Integer> array) {
		String buf = "";
		for (int i = 0; i < array.size(); i++) {
			buf +=array.get(i) + " ";
		}
		return buf;

	}

}
