// Stand-in for the AndEngine (org.andengine) written for this project: texture filtering options (only named; nothing is drawn).
package org.andengine.opengl.texture;

public final class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions("DEFAULT");
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions("BILINEAR_PREMULTIPLYALPHA");

	private final String mName;

	private TextureOptions(final String pName) {
		mName = pName;
	}

	@Override
	public String toString() {
		return mName;
	}
}
