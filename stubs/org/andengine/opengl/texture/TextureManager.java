// Stand-in for the AndEngine (org.andengine) written for this project: the engine's texture manager (there is no GL to upload to).
package org.andengine.opengl.texture;

/**
 * Empty: it tracks no textures.
 */
public class TextureManager {
}
