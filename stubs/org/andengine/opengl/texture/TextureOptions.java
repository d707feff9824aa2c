// Stand-in for the AndEngine (org.andengine) written for this project: texture filtering options (only named; nothing is drawn).
package org.andengine.opengl.texture;

public final class TextureOptions {
	/**
	 * Carries no filtering or wrap settings.
	 */
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
