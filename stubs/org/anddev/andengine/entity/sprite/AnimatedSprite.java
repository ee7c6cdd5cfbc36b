/* Stand-in for the game engine's AnimatedSprite: steps through the tiles of a tiled region, one
 * every frame duration, as frames pass. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Sprite {
	private final int mTileCount;
	private int mCurrentTileIndex;
	private long mFrameDurationMillis;
	private long mElapsedMillis;
	private int mLoopsLeft;
	private boolean mAnimationRunning;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	/** Loops for ever. */
	public void animate(final long pFrameDurationEach) {
		animate(pFrameDurationEach, -1);
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		animate(pFrameDurationEach, pLoop ? -1 : 0);
	}

	/** Plays once, then pLoopCount more times; -1 loops for ever. */
	public void animate(final long pFrameDurationEach, final int pLoopCount) {
		mFrameDurationMillis = pFrameDurationEach;
		mLoopsLeft = pLoopCount;
		mCurrentTileIndex = 0;
		mElapsedMillis = 0;
		mAnimationRunning = true;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (!mAnimationRunning)
			return;
		// Each frame adds a whole number of milliseconds: at 60 frames a second that is 17, not
		// 16.67, so tiles advance slightly sooner than in AndEngine, which counts nanoseconds.
		mElapsedMillis += Math.round(pSecondsElapsed * 1000);
		while (mAnimationRunning && mElapsedMillis >= mFrameDurationMillis) {
			mElapsedMillis -= mFrameDurationMillis;
			if (mCurrentTileIndex + 1 < mTileCount)
				mCurrentTileIndex++;
			else if (mLoopsLeft != 0) {
				if (mLoopsLeft > 0)
					mLoopsLeft--;
				mCurrentTileIndex = 0;
			} else
				mAnimationRunning = false;
		}
	}
}
