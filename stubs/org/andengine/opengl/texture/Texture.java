// Stand-in for the AndEngine (org.andengine) written for this project: base of the textures; loading has no GL to upload to.
package org.andengine.opengl.texture;

public abstract class Texture implements ITexture {
	/**
	 * Does nothing, while AndEngine's load hands the texture to its texture manager.
	 */
	@Override
	public void load() {
	}
}
