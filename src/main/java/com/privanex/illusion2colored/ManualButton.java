/*
 * A text button that, on the down event, starts a ShowManualThread to put the manual dialog on the
 * UI thread; scene is package-visible so that thread's runnable can reach the activity.
 */
package com.privanex.illusion2colored;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

final class ManualButton extends PulsingText {

	final GameScene scene;
	
	private MainActivity activity6;
	
	ManualButton(final GameScene gameScene, final float pX, final float pY, final IFont font, CharSequence text, MainActivity activity) {
		
		super(gameScene.activity, 0, font, text);
		scene=gameScene;
		activity6=activity;
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if(pSceneTouchEvent.isActionDown()) {
			new ShowManualThread(this).start();
		}
		return true;
	}
}
