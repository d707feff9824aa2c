// Stand-in for the AndEngine (org.andengine) written for this project: base of the textures; loading registers with the manager.
package org.andengine.opengl.texture;

public abstract class Texture implements ITexture {
	protected final TextureManager mTextureManager;

	protected Texture(final TextureManager pTextureManager) {
		mTextureManager = pTextureManager;
	}

	@Override
	public void load() {
		mTextureManager.loadTexture(this);
	}
}
