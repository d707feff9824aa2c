/*
 * A sprite button that, on the down event, plays the click sound if one is loaded and opens the
 * studio's VK page with an ACTION_VIEW intent. Any exception from startActivity, such as no app
 * being able to view the link, is ignored.
 */
package com.privanex.illusion2colored;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class VkButton extends Sprite {
	
	private GameScene scene;
	
	private MainActivity activity;
	
	VkButton(final GameScene gameScene, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pManager, MainActivity activity) {
		
		super(pX, pY, pTextureRegion, pManager);
		scene=gameScene;
		this.activity=activity;
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()) {
			// The null check lets the button still open the page when no click sound is set.
			if(scene.activity.clickSound != null)	scene.activity.clickSound.play();
			
			try {	
				scene.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://vk.com/samplestudio")));
			}
			catch(Exception e) {
			}
		}
		return true;
	}
}
