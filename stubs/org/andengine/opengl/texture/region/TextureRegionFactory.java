// Stand-in for the AndEngine (org.andengine) written for this project: makes regions of whole textures.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public final class TextureRegionFactory {
	private TextureRegionFactory() {
	}

	public static TextureRegion extractFromTexture(final ITexture pTexture) {
		return new TextureRegion(pTexture.getWidth(), pTexture.getHeight());
	}
}
