/*
 * Wraps one static MediaPlayer for looping background music; Load must run before Play, Pause,
 * Release or AutoPlayPause.
 */
package Music;

import android.content.Context;
import android.media.MediaPlayer;

public class backGoundMusic {

	public static MediaPlayer media;

	public static boolean Isplaying=true;
	
	public static void Load(Context mcontext) {

		media = MediaPlayer.create(mcontext,
				com.privozo.connect.deluxe_animal.R.raw.music);
		// The music loops until paused, at 20% volume on both channels.
		media.setLooping(true);
		media.setVolume(0.2f, 0.2f);
		
	}

	
	public static void Play() {

		media.start();
	}

	public static void Pause() {

		media.pause();
	}

	public static void Release() {
		media.release();
	}

	public static void AutoPlayPause() {
		// While Isplaying is false the music is left as it is; otherwise each call flips between
		// playing and paused.
		if(Isplaying){
		if (media.isPlaying()) {

			Pause();
		} else {

			Play();
		}
		}
	}

}
