/*
 * An animation listener that forms one half of the flip loop. When effectSprite1 starts, it shows
 * that sprite and hides effectSprite2. When effectSprite1 finishes, it starts effectSprite2 with
 * flipBackAnimationListener, which later restarts effectSprite1 with this listener, so the two
 * keep alternating until animationsStopped is set.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

final class AnimationToggleListener implements IAnimationListener {
	
	private GameScene scene;
	
	private MainActivity activity;

	AnimationToggleListener(GameScene gameScene, MainActivity activity2) {
		scene=gameScene;
		activity=activity2;
	}
	
	@Override
	public final void onAnimationStarted(AnimatedSprite pAnimatedSprite,
			int pInitialLoopCount) {
		scene.activity.effectSprite1.setVisible(true);
		scene.activity.effectSprite2.setVisible(false);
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
			// This plays frames 0 to 2, each lasting timingAt ms, once without looping; the
			// duration array length must match those three frames.
			scene.activity.effectSprite2.animate(new long[] {scene.activity.timingAt, scene.activity.timingAt, scene.activity.timingAt}, 0, 2, false, scene.activity.flipBackAnimationListener);
		}
	}
}
