// Stand-in for the AndEngine (org.andengine) written for this project: a region cut into cols x rows equal tiles; its width/height are a tile's.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();

	float getTileWidth();

	float getTileHeight();
}
