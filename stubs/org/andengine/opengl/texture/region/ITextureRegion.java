// Stand-in for the AndEngine (org.andengine) written for this project: a rectangle of a texture.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();

}
