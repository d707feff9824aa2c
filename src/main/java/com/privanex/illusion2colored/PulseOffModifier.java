/*
 * A scale modifier whose finish callback rearms the shared pulseOffModifier to shrink from 1 to
 * 0.8 over 0.5 s, unless autoBoost is set.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PulseOffModifier extends ScaleModifier {
	
	private GameScene scene;
	
	private MainActivity activity;

	PulseOffModifier(GameScene gameScene, float duration, float fromScale,
			float toScale, MainActivity activity2) {
		super(0, 0, 0);
		scene=gameScene;
		activity=activity2;
	}
	
	@Override
	protected final void onModifierFinished(IEntity pItem) {		
		final IEntity entity = (IEntity)pItem;
		if(!scene.activity.autoBoost) {
			// The arguments are the duration, then the from and to scales for X, then the same for
			// Y.
			scene.activity.pulseOffModifier.reset(0.5f, 1, 0.8f, 1, 0.8f);
		}
		super.onModifierFinished(entity);
	}
}
