/*
 * An animated sprite button that starts the flip effect. It hides the menu buttons, lets
 * effectSprite1 and effectSprite2 update again, and plays effectSprite1 with the toggle listener,
 * which from then on alternates the two sprites.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FlipButton extends AnimatedSprite {
	
	private GameScene scene;
	
	private MainActivity activity;
	
	FlipButton(final GameScene gameScene, final float pX, final float pY, final ITiledTextureRegion pTextureRegion, final VertexBufferObjectManager pManager, MainActivity activity) {
		
		super(pX, pY, pTextureRegion, pManager);
		scene=gameScene;
		this.activity=activity;
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			scene.activity.setButtonsVisible(false);
			// Both flip sprites are re-enabled here because the listeners pass the animation from
			// one sprite to the other.
			scene.activity.effectSprite1.setIgnoreUpdate(false);
			scene.activity.effectSprite2.setIgnoreUpdate(false);
			scene.activity.effectSprite1.setVisible(true);
			scene.activity.effectSprite1.animate(new long[] {scene.activity.timingAt, scene.activity.timingAt, scene.activity.timingAt, scene.activity.timingAt}, 0, 3, false, scene.activity.animationToggleListener);
		return true;
	}
}
