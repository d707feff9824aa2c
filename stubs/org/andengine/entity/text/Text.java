// Stand-in for the AndEngine (org.andengine) written for this project: a text entity measured with the font's typeface and size.
package org.andengine.entity.text;

import android.graphics.Paint;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity implements ITouchArea {
	protected final IFont mFont;
	protected final int mCharactersMaximum;
	protected final VertexBufferObjectManager mVertexBufferObjectManager;
	protected CharSequence mText;

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText, final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mFont = pFont;
		mCharactersMaximum = pCharactersMaximum;
		mVertexBufferObjectManager = pVertexBufferObjectManager;
		setText(pText);
	}

	public CharSequence getText() {
		return mText;
	}

	// width = widest line, height = lines x line height
	public void setText(final CharSequence pText) {
		if (pText.length() > mCharactersMaximum) {
			throw new OutOfCharactersException("text of " + pText.length() + " characters exceeds the maximum of " + mCharactersMaximum);
		}
		mText = pText;
		// Width comes from Android's Paint with the typeface and size, not from the font's own
		// letters as in AndEngine.
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTypeface(mFont.getTypeface());
		paint.setTextSize(mFont.getSize());
		final String[] lines = pText.toString().split("\n", -1);
		float width = 0;
		for (final String line : lines) {
			width = Math.max(width, paint.measureText(line));
		}
		setSize(width, lines.length * mFont.getLineHeight());
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	public static class OutOfCharactersException extends RuntimeException {
		private static final long serialVersionUID = 1L;

		public OutOfCharactersException(final String pMessage) {
			super(pMessage);
		}
	}
}
