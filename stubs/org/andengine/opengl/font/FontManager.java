// Stand-in for the AndEngine (org.andengine) written for this project: the engine's font manager (there is no GL to upload to).
package org.andengine.opengl.font;

/**
 * Empty: it tracks and loads no fonts.
 */
public class FontManager {
}
