/*
 * Closing leg of the three-sprite relay. It is attached to effectSprite8 and shows that sprite
 * while hiding effectSprite7 when the short run starts. When the run ends it restarts
 * effectSprite6 with listener C, closing the loop 6 → 7 → 8 → 6.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;

final class ChainedAnimationListenerE implements AnimatedSprite.IAnimationListener {
    private GameScene owner;
    private MainActivity activity;

    ChainedAnimationListenerE(GameScene owner, MainActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}

    @Override
    public final void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
        owner.activity.effectSprite8.setVisible(true);
        owner.activity.effectSprite7.setVisible(false);
    }

    @Override
    public final void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
        // effectSprite6 gets four non-looping frames of timingAw, tiles 0..3. Each leg's end is
        // the only point where the cycle continues, so animationsStopped halts it at a leg
        // boundary and not mid-run.
        if (owner.activity.animationsStopped == false) owner.activity.effectSprite6.animate(new long[] { owner.activity.timingAw, owner.activity.timingAw, owner.activity.timingAw, owner.activity.timingAw }, 0, 3, false, owner.activity.chainedAnimationListenerC);
    }

    @Override
    public final void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {}
}
