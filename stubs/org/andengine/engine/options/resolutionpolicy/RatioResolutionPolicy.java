// Stand-in for the AndEngine (org.andengine) written for this project: keeps a width/height ratio.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
	/**
	 * The ratio is ignored; AndEngine sizes the surface by it.
	 */
	public RatioResolutionPolicy(final float pRatio) {
	}
}
