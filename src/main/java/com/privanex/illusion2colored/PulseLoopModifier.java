/*
 * First half of a press pulse on a PulsingText. When the shrink finishes, it rearms the owner's
 * returnModifier to grow back from pressedScale to normalScale over scaleStep and registers it.
 * With PulsingText's values that is 0.85 to 1.0 in 0.07 s.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PulseLoopModifier extends ScaleModifier {
    private PulsingText owner;
    private MainActivity activity;

    PulseLoopModifier(PulsingText owner, float pDuration, float pScaleFactorFromX, float pScaleFactorFromY,
                      float pScaleFactorToX, float pScaleFactorToY, MainActivity activity) {
        // The arguments are reordered from from-X, from-Y, to-X, to-Y into ScaleModifier's from-X,
        // to-X, from-Y, to-Y.
        super(pDuration, pScaleFactorFromX, pScaleFactorToX, pScaleFactorFromY, pScaleFactorToY);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    protected final void onModifierFinished(final IEntity pItem) {
        owner.returnModifier.reset(owner.scaleStep, owner.pressedScale, owner.normalScale, owner.pressedScale, owner.normalScale);
        owner.self.registerEntityModifier(owner.returnModifier);

        super.onModifierFinished(pItem);
    }
}
