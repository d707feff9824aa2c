// Stand-in for the AndEngine (org.andengine) written for this project: a texture as a size that can be loaded (no GL).
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();
}
