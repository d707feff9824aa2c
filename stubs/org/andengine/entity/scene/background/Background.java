// Stand-in for the AndEngine (org.andengine) written for this project: a plain colour background.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
	private Color mColor;

	public Background(final float pRed, final float pGreen, final float pBlue) {
		mColor = new Color(pRed, pGreen, pBlue);
	}

	public Color getColor() {
		return mColor;
	}

	public void setColor(final Color pColor) {
		// Keeps the given Color itself; AndEngine copies its values.
		mColor = pColor;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mColor = new Color(pRed, pGreen, pBlue, mColor.getAlpha());
	}
}
