/*
 * A scale modifier whose finish callback always rearms the shared pulseOnModifier to grow from 0.8
 * to 1 over 0.5 s.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PulseOnModifier extends ScaleModifier {
	
	private GameScene scene;
	
	private MainActivity activity;

	PulseOnModifier(GameScene gameScene, float duration, float fromScale,
			float toScale, MainActivity activity2) {
		super(0, 0, 0);
		scene=gameScene;
		activity=activity2;
	}

	@Override
	protected final void onModifierFinished(IEntity pItem) {		
		final IEntity entity = (IEntity)pItem;
		// The reset runs before the superclass callback, so finish listeners see the modifier
		// already rearmed.
		scene.activity.pulseOnModifier.reset(0.5f, 0.8f, 1, 0.8f, 1);
		super.onModifierFinished(entity);
	}
}
