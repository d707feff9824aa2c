// Stand-in for the AndEngine (org.andengine) written for this project: scales an entity from -> to.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends DoubleValueSpanEntityModifier {
	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		this(pDuration, pFromScale, pToScale, pFromScale, pToScale);
	}

	public ScaleModifier(final float pDuration, final float pFromScaleX, final float pToScaleX, final float pFromScaleY, final float pToScaleY) {
		super(pDuration, pFromScaleX, pToScaleX, pFromScaleY, pToScaleY, null);
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pScaleX, final float pScaleY) {
		pItem.setScale(pScaleX, pScaleY);
	}
}
