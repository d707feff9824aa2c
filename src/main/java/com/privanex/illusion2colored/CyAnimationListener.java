/*
 * When the watched animation starts, shows effectSprite10 and hides effectSprite9. When it ends
 * and animationsStopped is false, plays effectSprite11 once through tiles 0–3 under
 * CzAnimationListener, which continues the chain.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

final class CyAnimationListener implements IAnimationListener 
{
	private GameScene scene;
    private MainActivity activity;
    
	CyAnimationListener(GameScene scene,MainActivity MainActivity)
	{
		this.scene = scene;
		this.activity = MainActivity;
	}
	
	@Override
	public void onAnimationFinished(AnimatedSprite arg0) 
	{
		if(scene.activity.animationsStopped==false)
		{
			// Four timingAx durations match tiles 0–3, and loop false lets the sprite finish so
			// the next listener's finish callback fires.
			scene.activity.effectSprite11.animate(new long[]{scene.activity.timingAx,scene.activity.timingAx,scene.activity.timingAx,scene.activity.timingAx}, 0, 3, false,scene.activity.czAnimationListener);
		}
	}

	@Override
	public void onAnimationStarted(AnimatedSprite arg0, int arg1) 
	{
		scene.activity.effectSprite10.setVisible(true);
		scene.activity.effectSprite9.setVisible(false);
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
