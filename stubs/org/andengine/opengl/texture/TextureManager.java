// Stand-in for the AndEngine (org.andengine) written for this project: keeps the loaded textures.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {
	private final Set<ITexture> mTexturesLoaded = new HashSet<>();

	public synchronized boolean loadTexture(final ITexture pTexture) {
		return mTexturesLoaded.add(pTexture);
	}
}
