/*
 * Scale modifier that hides its PulsingText when it finishes. The text is made invisible and
 * excluded from updates before the base class completes the modifier.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class HideTextModifier extends ScaleModifier {
    private PulsingText owner;
    private MainActivity activity;

    HideTextModifier(PulsingText owner, float pDuration, float pScaleFactorFromX, float pScaleFactorFromY,
                              float pScaleFactorToX, float pScaleFactorToY, MainActivity activity) {
        // The constructor takes from-X, from-Y, to-X, to-Y, but ScaleModifier expects from-X,
        // to-X, from-Y, to-Y, so the arguments are reordered here.
        super(pDuration, pScaleFactorFromX, pScaleFactorToX, pScaleFactorFromY, pScaleFactorToY);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    protected final void onModifierFinished(final IEntity pItem) {
        PulsingText self = this.owner;
        self.setVisible(false);
        self.setIgnoreUpdate(true);
        super.onModifierFinished(pItem);
    }
}
