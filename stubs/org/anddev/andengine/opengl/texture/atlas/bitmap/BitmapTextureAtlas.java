/* Stand-in for the game engine's BitmapTextureAtlas: a texture of a fixed size that images are
 * placed in; an image placed where another was replaces it. */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
	private final int mWidth, mHeight;
	private final TextureOptions mTextureOptions;
	private final Map<String, String> mSources = new ConcurrentHashMap<String, String>();

	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
		mTextureOptions = pTextureOptions;
	}

	void addSource(final String pAssetPath, final int pX, final int pY, final int pWidth, final int pHeight) {
		if (pX < 0 || pY < 0 || pX + pWidth > mWidth || pY + pHeight > mHeight)
			throw new IllegalArgumentException(pAssetPath + " (" + pWidth + "x" + pHeight + ") does not fit the " + mWidth + "x" + mHeight + " atlas at " + pX + "," + pY);
		mSources.put(pX + "," + pY, pAssetPath);
	}

	/** The asset last placed at (pX, pY). */
	public String getSource(final int pX, final int pY) {
		return mSources.get(pX + "," + pY);
	}
}
