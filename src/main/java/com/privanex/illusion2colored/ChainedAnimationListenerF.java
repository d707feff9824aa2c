/*
 * Listener for an effectSprite9 run. On start it shows effectSprite9 and hides effectSprite11. On
 * finish it starts effectSprite10 with the listener held in cyAnimationListener, in the same relay
 * pattern as listeners C, D and E.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;

final class ChainedAnimationListenerF implements AnimatedSprite.IAnimationListener {
    private GameScene owner;
    private MainActivity activity;

    ChainedAnimationListenerF(GameScene owner, MainActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}

    @Override
    public final void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
        owner.activity.effectSprite9.setVisible(true);
        owner.activity.effectSprite11.setVisible(false);
    }

    @Override
    public final void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
        // effectSprite10 plays tiles 0..3 at timingAx per frame, e.g. 4 × 50 = 200 ms for timingAx
        // = 50 ms. The hand-off is skipped once animationsStopped is true.
        if (owner.activity.animationsStopped == false) owner.activity.effectSprite10.animate(new long[] { owner.activity.timingAx, owner.activity.timingAx, owner.activity.timingAx, owner.activity.timingAx }, 0, 3, false, owner.activity.cyAnimationListener);
    }

    @Override
    public final void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {}
}
