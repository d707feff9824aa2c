/*
 * An animated sprite button that, on any touch event, hides the menu buttons and shows
 * effectSprite13; it starts no animation itself.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PanelBButton extends AnimatedSprite {
	
	private GameScene scene;
	
	private MainActivity activity;
	
	PanelBButton(final GameScene gameScene, final float pX, final float pY, final ITiledTextureRegion pTextureRegion, final VertexBufferObjectManager pManager, MainActivity activity) {
		
		super(pX, pY, pTextureRegion, pManager);
		scene=gameScene;
		this.activity=activity;
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		scene.activity.setButtonsVisible(false);
		// Turning updates back on lets the engine run the sprite's animation and modifiers again,
		// so it does not stay frozen once shown.
		scene.activity.effectSprite13.setIgnoreUpdate(false);
		scene.activity.effectSprite13.setVisible(true);
		return true;
	}
}
