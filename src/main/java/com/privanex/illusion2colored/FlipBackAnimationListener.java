/*
 * An animation listener that forms the second half of the flip loop with AnimationToggleListener.
 * When effectSprite2 starts, it shows that sprite and hides effectSprite1. When effectSprite2
 * finishes, it replays effectSprite1 unless animationsStopped is set.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

final class FlipBackAnimationListener implements IAnimationListener {
	
	private GameScene scene;
	
	private MainActivity activity;

	FlipBackAnimationListener(GameScene gameScene, MainActivity activity2) {
		scene=gameScene;
		activity=activity2;
	}
	
	@Override
	public final void onAnimationStarted(AnimatedSprite pAnimatedSprite,
			int pInitialLoopCount) {
		scene.activity.effectSprite2.setVisible(true);
		scene.activity.effectSprite1.setVisible(false);
	}

	@Override
	public final void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
			int pOldFrameIndex, int pNewFrameIndex) {}

	@Override
	public final void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
			int pRemainingLoopCount, int pInitialLoopCount) {}

	@Override
	public final void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
		if(!scene.activity.animationsStopped) {
			// This plays four frames, 0 to 3, at timingAt ms each, in one pass;
			// animationToggleListener then hands control back to effectSprite2.
			scene.activity.effectSprite1.animate(new long[] {scene.activity.timingAt, scene.activity.timingAt, scene.activity.timingAt, scene.activity.timingAt}, 0, 3, false, scene.activity.animationToggleListener);
		}
	}
}
