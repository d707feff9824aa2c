/*
 * When effectSprite11's animation starts, shows it and hides effectSprite10. When it ends and
 * animationsStopped is false, plays effectSprite9 once through tiles 0–3 under
 * chainedAnimationListenerF. CyAnimationListener starts effectSprite11 with this listener.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

final class CzAnimationListener implements IAnimationListener 
{
	private GameScene scene;
    private MainActivity activity;
	
	CzAnimationListener(GameScene scene,MainActivity MainActivity)
	{
		this.scene = scene;
		this.activity = MainActivity;
	}
	
	@Override
	public void onAnimationFinished(AnimatedSprite arg0) 
	{
		// If animationsStopped is set before this callback, the chain ends here and effectSprite11
		// stays as the visible one.
		if(scene.activity.animationsStopped==false)
		{
			scene.activity.effectSprite9.animate(new long[]{scene.activity.timingAx,scene.activity.timingAx,scene.activity.timingAx,scene.activity.timingAx}, 0, 3, false,scene.activity.chainedAnimationListenerF);
		}
	}

	@Override
	public void onAnimationStarted(AnimatedSprite arg0, int arg1) 
	{
		scene.activity.effectSprite11.setVisible(true);
		scene.activity.effectSprite10.setVisible(false);
	}

	@Override
	public void onAnimationFrameChanged(AnimatedSprite arg0, int arg1, int arg2) 
	{
	}

	@Override
	public void onAnimationLoopFinished(AnimatedSprite arg0, int arg1, int arg2) 
	{
	}
	
}
