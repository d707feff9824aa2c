/*
 * One leg of a three-sprite relay over effectSprite6, effectSprite7 and effectSprite8, passed
 * along by listeners C, D and E. This listener is attached to effectSprite6. On start it shows
 * effectSprite6 and hides effectSprite8, the sprite that played just before. On finish it starts
 * effectSprite7 with listener D.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;

final class ChainedAnimationListenerC implements AnimatedSprite.IAnimationListener {
    private GameScene owner;
    private MainActivity activity;

    ChainedAnimationListenerC(GameScene owner, MainActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}

    @Override
    public final void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
        owner.activity.effectSprite6.setVisible(true);
        owner.activity.effectSprite8.setVisible(false);
    }

    @Override
    public final void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
        // Four frames, tiles 0..3, of timingAw each. Once animationsStopped is true no next leg is
        // started, so the relay halts after the running leg.
        if (owner.activity.animationsStopped == false) owner.activity.effectSprite7.animate(new long[] { owner.activity.timingAw, owner.activity.timingAw, owner.activity.timingAw, owner.activity.timingAw }, 0, 3, false, owner.activity.chainedAnimationListenerD);
    }

    @Override
    public final void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {}
}
