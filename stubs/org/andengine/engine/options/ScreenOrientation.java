// Stand-in for the AndEngine (org.andengine) written for this project: the fixed screen orientations.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED,
	PORTRAIT_FIXED
}
