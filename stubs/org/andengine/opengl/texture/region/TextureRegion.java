// Stand-in for the AndEngine (org.andengine) written for this project: a rectangle of a texture.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
	protected final float mTextureWidth;
	protected final float mTextureHeight;

	/**
	 * Holds no texture and no position within one, only a size.
	 */
	public TextureRegion(final float pTextureWidth, final float pTextureHeight) {
		mTextureWidth = pTextureWidth;
		mTextureHeight = pTextureHeight;
	}

	@Override
	public float getWidth() {
		return mTextureWidth;
	}

	@Override
	public float getHeight() {
		return mTextureHeight;
	}
}
