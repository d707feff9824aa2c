// Stand-in for the AndEngine (org.andengine) written for this project: a bitmap image placed into a texture atlas.
package org.andengine.opengl.texture.atlas.bitmap.source;

import org.andengine.opengl.texture.atlas.source.ITextureAtlasSource;

/**
 * Has no method that loads the bitmap.
 */
public interface IBitmapTextureAtlasSource extends ITextureAtlasSource {
}
