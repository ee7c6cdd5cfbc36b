/* Stand-in for the game engine's ChangeableText: a text whose string may change, up to a maximum
 * length. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Entity {
	private final Font mFont;
	private final int mMaxLength;
	private String mText;

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final int pMaxLength) {
		super(pX, pY);
		mFont = pFont;
		mMaxLength = pMaxLength;
		setText(pText);
	}

	public String getText() {
		return mText;
	}

	/** Characters past the maximum length are not shown. */
	public void setText(final String pText) {
		mText = pText.length() > mMaxLength ? pText.substring(0, mMaxLength) : pText;
	}
}
