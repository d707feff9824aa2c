/*
 * An animated sprite button that hides the menu buttons and starts a three-sprite effect. It lets
 * effectSprite9, 10 and 11 update again, then plays effectSprite9 with chainedAnimationListenerF,
 * which receives the rest of the sequence.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SecondTripleAnimationButton extends AnimatedSprite {
	
	private GameScene scene;
	
	private MainActivity activity;
	
	SecondTripleAnimationButton(final GameScene gameScene, final float pX, final float pY, final ITiledTextureRegion pTextureRegion, final VertexBufferObjectManager pManager, MainActivity activity) {
		
		super(pX, pY, pTextureRegion, pManager);
		scene=gameScene;
		this.activity=activity;
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// This runs for every touch event the area receives, since there is no isActionDown check
		// as in the text buttons.
		scene.activity.setButtonsVisible(false);
		scene.activity.effectSprite9.setIgnoreUpdate(false);
		scene.activity.effectSprite10.setIgnoreUpdate(false);
		scene.activity.effectSprite11.setIgnoreUpdate(false);
		// This plays frames 0 to 3 at timingAx ms each, once; the array needs exactly four
		// durations.
		scene.activity.effectSprite9.animate(new long[] {scene.activity.timingAx, scene.activity.timingAx, scene.activity.timingAx, scene.activity.timingAx}, 0, 3, false, scene.activity.chainedAnimationListenerF);
		scene.activity.effectSprite9.setVisible(true);
		return true;
	}
}
