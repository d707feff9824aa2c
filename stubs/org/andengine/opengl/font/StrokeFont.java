// Stand-in for the AndEngine (org.andengine) written for this project: an outlined font; only the typeface and size (for measuring) matter here.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/**
 * Keeps only the typeface, size and line height; the font manager, texture, colours, stroke width
 * and antialias flag are ignored.
 */
public class StrokeFont implements IFont {
	private final Typeface mTypeface;
	private final float mSize;
	private final float mLineHeight;

	public StrokeFont(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		mTypeface = pTypeface;
		mSize = pSize;
		final Paint paint = new Paint();
		paint.setTypeface(pTypeface);
		paint.setTextSize(pSize);
		final float fontSpacing = paint.getFontSpacing();
		mLineHeight = fontSpacing > 0 ? fontSpacing : pSize;
	}

	@Override
	public Typeface getTypeface() {
		return mTypeface;
	}

	@Override
	public float getSize() {
		return mSize;
	}

	@Override
	public float getLineHeight() {
		return mLineHeight;
	}

	// there is no GL to upload the glyphs to
	public void load() {
	}
}
