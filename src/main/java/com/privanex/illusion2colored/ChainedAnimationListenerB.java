/*
 * Second half of the effectSprite4/effectSprite5 relay started by ChainedAnimationListenerA. It is
 * attached to effectSprite5, which it shows while hiding effectSprite4 as the short run begins.
 * When the run ends it hands back to effectSprite4 with listener A.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;

final class ChainedAnimationListenerB implements AnimatedSprite.IAnimationListener {
    private GameScene owner;
    private MainActivity activity;

    ChainedAnimationListenerB(GameScene owner, MainActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}

    @Override
    public final void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
        owner.activity.effectSprite5.setVisible(true);
        owner.activity.effectSprite4.setVisible(false);
    }

    @Override
    public final void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
        // effectSprite4 replays tiles 0..7 without looping, eight frames of timingAu each. At
        // timingAu = 100 ms one full cycle is 800 + 200 = 1000 ms, and nothing restarts once
        // animationsStopped is true.
        if (owner.activity.animationsStopped == false) owner.activity.effectSprite4.animate(new long[] { owner.activity.timingAu, owner.activity.timingAu, owner.activity.timingAu, owner.activity.timingAu,
                owner.activity.timingAu, owner.activity.timingAu, owner.activity.timingAu, owner.activity.timingAu }, 0, 7, false,
                owner.activity.chainedAnimationListenerA);
    }

    @Override
    public final void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {}
}
