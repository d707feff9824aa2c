// Stand-in for the AndEngine (org.andengine) written for this project: an RGBA colour (0..1) compared by value.
package org.andengine.util.color;

/**
 * Immutable, unlike AndEngine's Color, which has setters.
 */
public class Color {
	private final float mRed;
	private final float mGreen;
	private final float mBlue;
	private final float mAlpha;

	public Color(final float pRed, final float pGreen, final float pBlue) {
		this(pRed, pGreen, pBlue, 1);
	}

	public Color(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
		mAlpha = pAlpha;
	}

	public float getRed() {
		return mRed;
	}

	public float getGreen() {
		return mGreen;
	}

	public float getBlue() {
		return mBlue;
	}

	public float getAlpha() {
		return mAlpha;
	}

	@Override
	public boolean equals(final Object pObject) {
		if (this == pObject) {
			return true;
		}
		if (!(pObject instanceof Color)) {
			return false;
		}
		final Color other = (Color) pObject;
		return Float.compare(mRed, other.mRed) == 0 && Float.compare(mGreen, other.mGreen) == 0 && Float.compare(mBlue, other.mBlue) == 0 && Float.compare(mAlpha, other.mAlpha) == 0;
	}

	@Override
	public int hashCode() {
		int result = Float.floatToIntBits(mRed);
		result = 31 * result + Float.floatToIntBits(mGreen);
		result = 31 * result + Float.floatToIntBits(mBlue);
		return 31 * result + Float.floatToIntBits(mAlpha);
	}

	@Override
	public String toString() {
		return "Color[" + mRed + ", " + mGreen + ", " + mBlue + ", " + mAlpha + "]";
	}
}
