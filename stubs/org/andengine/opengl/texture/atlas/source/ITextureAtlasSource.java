// Stand-in for the AndEngine (org.andengine) written for this project: an image placed into a texture atlas.
package org.andengine.opengl.texture.atlas.source;

public interface ITextureAtlasSource {
	int getTextureWidth();

	int getTextureHeight();
}
