/*
 * Runs two animated sprites as an endless relay. When the effectSprite4 run ends, this listener
 * starts effectSprite5 with ChainedAnimationListenerB. B's finish restarts effectSprite4 with this
 * listener again. Each start callback shows its own sprite and hides the other, so only the sprite
 * now playing stays visible.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;

final class ChainedAnimationListenerA implements AnimatedSprite.IAnimationListener {
    private GameScene owner;
    private MainActivity activity;

    ChainedAnimationListenerA(GameScene owner, MainActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}

    @Override
    public final void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
        owner.activity.effectSprite4.setVisible(true);
        owner.activity.effectSprite5.setVisible(false);
    }

    @Override
    public final void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
        // animationsStopped is checked only here, so setting it lets the running leg finish and
        // ends the relay afterwards. effectSprite5 plays tiles 0..1 at timingAu each, e.g. 2 × 100
        // = 200 ms for timingAu = 100 ms.
        if (owner.activity.animationsStopped == false) owner.activity.effectSprite5.animate(new long[] { owner.activity.timingAu, owner.activity.timingAu }, 0, 1, false, owner.activity.chainedAnimationListenerB);
    }

    @Override
    public final void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {}
}
