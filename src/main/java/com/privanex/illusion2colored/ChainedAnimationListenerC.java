package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;

/**
 * Listener for the second loop's sprite A, which is the start of a three-sprite cycle A→B→C→A.
 */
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
        // Sprite A takes over from C, the last sprite of the cycle, so only one of the three is
        // visible.
        owner.activity.secondLoopSpriteA.setVisible(true);
        owner.activity.secondLoopSpriteC.setVisible(false);
    }

    @Override
    public final void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
        // Sprite B plays frames 0..3 once. Four durations are needed to match the four frames.
        if (owner.activity.animationsStopped == false) owner.activity.secondLoopSpriteB.animate(new long[] { owner.activity.secondLoopFrameDuration, owner.activity.secondLoopFrameDuration, owner.activity.secondLoopFrameDuration, owner.activity.secondLoopFrameDuration }, 0, 3, false, owner.activity.secondLoopListenerB);
    }

    @Override
    public final void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {}
}
