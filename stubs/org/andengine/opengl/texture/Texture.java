// Stand-in for the AndEngine (org.andengine) written for this project: base of the textures; loading registers with the manager.
package org.andengine.opengl.texture;

public abstract class Texture implements ITexture {
	protected final TextureManager mTextureManager;
	protected final TextureOptions mTextureOptions;

	protected Texture(final TextureManager pTextureManager, final TextureOptions pTextureOptions) {
		mTextureManager = pTextureManager;
		mTextureOptions = pTextureOptions;
	}

	public TextureOptions getTextureOptions() {
		return mTextureOptions;
	}

	@Override
	public void load() {
		mTextureManager.loadTexture(this);
	}

	@Override
	public boolean isLoaded() {
		return mTextureManager.isTextureLoaded(this);
	}
}
