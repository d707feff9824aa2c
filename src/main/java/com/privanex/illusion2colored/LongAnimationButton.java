/*
 * An animated sprite button that starts the long effect. It hides the menu buttons, re-enables
 * updates on effectSprite4 and effectSprite5, and plays effectSprite4 with
 * chainedAnimationListenerA, which receives the next step.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class LongAnimationButton extends AnimatedSprite {
	
	private GameScene scene;
	
	private MainActivity activity;
	
	LongAnimationButton(final GameScene gameScene, final float pX, final float pY, final ITiledTextureRegion pTextureRegion, final VertexBufferObjectManager pManager, MainActivity activity) {
		
		super(pX, pY, pTextureRegion, pManager);
		scene=gameScene;
		this.activity=activity;
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		scene.activity.setButtonsVisible(false);
		scene.activity.effectSprite4.setIgnoreUpdate(false);
		scene.activity.effectSprite5.setIgnoreUpdate(false);
		scene.activity.effectSprite4.setVisible(true);
		// This plays frames 0 to 7 with one timingAu ms duration per frame, so the array must stay
		// at eight entries to match the frame count.
		scene.activity.effectSprite4.animate(new long[] {scene.activity.timingAu, scene.activity.timingAu, scene.activity.timingAu, scene.activity.timingAu, scene.activity.timingAu, scene.activity.timingAu, scene.activity.timingAu, scene.activity.timingAu}, 0, 7, false, scene.activity.chainedAnimationListenerA);
		return true;
	}
}
