// Stand-in for the AndEngine (org.andengine) written for this project: the cubic ease-out curve 1 - (1 - t)^3.
package org.andengine.util.modifier.ease;

public final class EaseCubicOut implements IEaseFunction {
	private static final EaseCubicOut INSTANCE = new EaseCubicOut();

	private EaseCubicOut() {
	}

	public static EaseCubicOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = pSecondsElapsed / pDuration - 1;
		return t * t * t + 1;
	}
}
