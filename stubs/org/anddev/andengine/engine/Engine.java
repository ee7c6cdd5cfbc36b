/* Stand-in for the 2D game engine's Engine (GLES1 API), written for this game: it draws nothing.
 * It keeps the current scene and runs frames, 60 a second, on the main looper: the runnables queued
 * with runOnUpdateThread, the engine's update handlers, then the current scene. Touches on the
 * engine's view reach the current scene at the same coordinates. */
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine {
	private static final int FRAMES_PER_SECOND = 60;

	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();
	private final Queue<Runnable> mUpdateThreadRunnables = new ConcurrentLinkedQueue<Runnable>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private volatile Scene mScene;
	private boolean mRunning;
	private long mStartTime;
	private long mFrames;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			if (!mRunning)
				return;
			onUpdate(1f / FRAMES_PER_SECOND);
			mFrames++;
			mHandler.postAtTime(this, mStartTime + mFrames * 1000 / FRAMES_PER_SECOND);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public void start() {
		if (mRunning)
			return;
		mRunning = true;
		mStartTime = SystemClock.uptimeMillis();
		mFrames = 1;
		mHandler.postAtTime(mFrame, mStartTime + 1000 / FRAMES_PER_SECOND);
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	/** Runs the runnable at the start of the next frame. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		mUpdateThreadRunnables.add(pRunnable);
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	private void onUpdate(final float pSecondsElapsed) {
		Runnable runnable;
		while ((runnable = mUpdateThreadRunnables.poll()) != null)
			runnable.run();
		for (IUpdateHandler handler : mUpdateHandlers)
			handler.onUpdate(pSecondsElapsed);
		final Scene scene = mScene;
		if (scene != null)
			scene.onUpdate(pSecondsElapsed);
	}

	/** A touch on the engine's view, whose size is the camera's: view and scene coordinates agree. */
	public boolean onTouch(final MotionEvent pMotionEvent) {
		final Scene scene = mScene;
		return scene != null && scene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getAction(), pMotionEvent.getX(), pMotionEvent.getY()));
	}
}
