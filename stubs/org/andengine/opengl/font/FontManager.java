// Stand-in for the AndEngine (org.andengine) written for this project: keeps the loaded fonts.
package org.andengine.opengl.font;

import java.util.ArrayList;
import java.util.List;

public class FontManager {
	private final List<IFont> mFonts = new ArrayList<>();

	public synchronized void loadFont(final IFont pFont) {
		if (!mFonts.contains(pFont)) {
			mFonts.add(pFont);
		}
	}
}
