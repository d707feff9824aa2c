/*
 * Middle leg of the effectSprite6 → effectSprite7 → effectSprite8 relay. It is attached to
 * effectSprite7: on start it shows that sprite and hides effectSprite6, and on finish it starts
 * effectSprite8 with listener E.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;

final class ChainedAnimationListenerD implements AnimatedSprite.IAnimationListener {
    private GameScene owner;
    private MainActivity activity;

    ChainedAnimationListenerD(GameScene owner, MainActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}

    @Override
    public final void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
        owner.activity.effectSprite7.setVisible(true);
        owner.activity.effectSprite6.setVisible(false);
    }

    /**
     * With the four-frame legs of C and E, one full cycle of the three sprites lasts 4 + 4 + 1 = 9
     * × timingAw, e.g. 900 ms at timingAw = 100 ms. The chain only continues while
     * animationsStopped is false.
     */
    @Override
    public final void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
        // Sprite C plays frames 0..1, and the second frame has zero duration. The whole run
        // therefore lasts one timingAw.
        if (owner.activity.animationsStopped == false) owner.activity.effectSprite8.animate(new long[] { owner.activity.timingAw, 0 }, 0, 1, false, owner.activity.chainedAnimationListenerE);
    }

    @Override
    public final void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {}
}
