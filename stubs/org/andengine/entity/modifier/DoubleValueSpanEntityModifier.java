// Stand-in for the AndEngine (org.andengine) written for this project: moves two values from -> to over the duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Sets both values to from + (to - from) * progress; unlike AndEngine, onSetValues is not passed
 * that progress and there is no onSetInitialValues.
 */
public abstract class DoubleValueSpanEntityModifier extends BaseEntityModifier {
	private float mFromValueA;
	private float mToValueA;
	private float mFromValueB;
	private float mToValueB;

	protected DoubleValueSpanEntityModifier(final float pDuration, final float pFromValueA, final float pToValueA, final float pFromValueB, final float pToValueB, final IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
		mFromValueA = pFromValueA;
		mToValueA = pToValueA;
		mFromValueB = pFromValueB;
		mToValueB = pToValueB;
	}

	public void reset(final float pDuration, final float pFromValueA, final float pToValueA, final float pFromValueB, final float pToValueB) {
		mDuration = pDuration;
		mFromValueA = pFromValueA;
		mToValueA = pToValueA;
		mFromValueB = pFromValueB;
		mToValueB = pToValueB;
		reset();
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage) {
		onSetValues(pItem, mFromValueA + (mToValueA - mFromValueA) * pPercentage, mFromValueB + (mToValueB - mFromValueB) * pPercentage);
	}

	protected abstract void onSetValues(IEntity pItem, float pValueA, float pValueB);
}
