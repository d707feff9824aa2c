/*
 * Plain ScaleModifier that also keeps its PulsingText and the activity. Its constructor takes
 * from-X, from-Y, to-X, to-Y and reorders them into ScaleModifier's from-X, to-X, from-Y, to-Y.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.modifier.ScaleModifier;

final class PulseScaleModifier extends ScaleModifier {
    private PulsingText owner;
    private MainActivity activity;

    PulseScaleModifier(PulsingText owner, float pDuration, float pScaleFactorFromX, float pScaleFactorFromY,
                              float pScaleFactorToX, float pScaleFactorToY, MainActivity activity) {
        super(pDuration, pScaleFactorFromX, pScaleFactorToX, pScaleFactorFromY, pScaleFactorToY);
        this.owner = owner;
        this.activity = activity;
    }
}
