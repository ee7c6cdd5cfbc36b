/*
 * Holds one static SoundPool with seven effects loaded from raw resources and plays them at full
 * volume and normal speed. LoadAll must run before play, and unloadAll releases the pool.
 * PlaySound maps the numbers 1 to 7 to the loaded effects.
 */
package Music;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {

	private static SoundPool sndPool;

	private static float rate = 1.0f;

	private static float leftVolume = 1.0f;

	private static float rightVolume = 1.0f;

	private static int explode;

	private static int pickup;

	private static int clickitem;

	private static int gameover;

	private static int win;

	private static int endtime;
	
	private static int coin;
	
	

	public static void LoadAll(Context appContext) {

		// Up to 16 effects can sound at once. appContext is cast to Activity, so it has to be one;
		// the volume keys then adjust the music stream that the pool plays on.
		sndPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 100);

		((Activity) appContext)
				.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		explode = load(com.privozo.connect.deluxe_animal.R.raw.explosion, appContext);

		pickup = load(com.privozo.connect.deluxe_animal.R.raw.pickup, appContext);
		
		clickitem = load(com.privozo.connect.deluxe_animal.R.raw.jump, appContext);

		gameover = load(com.privozo.connect.deluxe_animal.R.raw.thua, appContext);

		win = load(com.privozo.connect.deluxe_animal.R.raw.votay, appContext);
		
		endtime = load(com.privozo.connect.deluxe_animal.R.raw.menuchange, appContext);
		
		coin  = load(com.privozo.connect.deluxe_animal.R.raw.coin, appContext);

	}

	public static int load(int sound_id, Context appContext) {

		// Returns the pool's sound ID, which is what play expects, not the resource ID.
		return sndPool.load(appContext, sound_id, 1);

	}

	public static void play(int sound_id) {

		// Priority 1 and loop 0, so each effect plays once.
		sndPool.play(sound_id, leftVolume, rightVolume, 1, 0, rate);

	}

	public static void unloadAll() {

		sndPool.release();

	}

	public void PlaySound(int type) {

		// Numbers outside 1 to 7 play nothing.
		switch (type) {

		case 1:
			SoundManager.play(explode);
			break;

		case 2:
			SoundManager.play(pickup);
			break;
		case 3:
			SoundManager.play(clickitem);
			break;
			
		case 4:
			SoundManager.play(gameover);
			break;
		case 5:
			SoundManager.play(win);
			break;
		case 6:
			SoundManager.play(endtime);
			break;

		case 7:
			SoundManager.play(coin);
			break;
		
		}

	}

}
