// Stand-in for the AndEngine (org.andengine) written for this project: a font as far as text measuring needs it.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public interface IFont {
	Typeface getTypeface();

	float getSize();

	float getLineHeight();

}
