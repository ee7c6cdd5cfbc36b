/* Stand-in for the game engine's Entity: position, visibility, alpha, scale, rotation, z-index,
 * colour and children, updated once a frame. It draws nothing. */
package org.anddev.andengine.entity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Entity {
	protected float mX, mY;
	private boolean mVisible = true;
	private float mAlpha = 1, mScale = 1, mRotation;
	private float mRed = 1, mGreen = 1, mBlue = 1;
	private int mZIndex;
	private Entity mParent;
	private final List<Entity> mChildren = new CopyOnWriteArrayList<Entity>();

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(final float pAlpha) {
		mAlpha = pAlpha;
	}

	public float getScaleX() {
		return mScale;
	}

	public void setScale(final float pScale) {
		mScale = pScale;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void setZIndex(final int pZIndex) {
		mZIndex = pZIndex;
	}

	public Entity getParent() {
		return mParent;
	}

	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public boolean detachChild(final Entity pEntity) {
		if (!mChildren.remove(pEntity))
			return false;
		pEntity.mParent = null;
		return true;
	}

	/** Stable: children of equal z-index keep their order. */
	public void sortChildren() {
		final Entity[] children = mChildren.toArray(new Entity[0]);
		java.util.Arrays.sort(children, new Comparator<Entity>() {
			@Override
			public int compare(final Entity a, final Entity b) {
				return Integer.compare(a.mZIndex, b.mZIndex);
			}
		});
		mChildren.clear();
		Collections.addAll(mChildren, children);
	}

	/**
	 * In this stub it only hands the frame to the children. The engine's Entity also runs its
	 * entity modifiers and update handlers, which can't be registered here.
	 */
	public void onUpdate(final float pSecondsElapsed) {
		for (Entity child : mChildren)
			child.onUpdate(pSecondsElapsed);
	}
}
