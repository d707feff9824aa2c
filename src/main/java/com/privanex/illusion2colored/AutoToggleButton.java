/*
 * A text button that flips the activity's autoMode flag on each press and updates the shared
 * autoToggleButton label to match.
 */
package com.privanex.illusion2colored;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

final class AutoToggleButton extends PulsingText {

	private GameScene scene;
	
	private MainActivity activity4;
	
	AutoToggleButton(final GameScene gameScene, final float pX, final float pY, final IFont font, CharSequence text, MainActivity activity) {
		
		super(gameScene.activity, 0, font, text);
		scene=gameScene;
		activity4=activity;
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if(pSceneTouchEvent.isActionDown()) {
			if(scene.activity.autoMode) {
				scene.activity.autoMode=false;
				scene.activity.autoToggleButton.setText("Auto off");
			}
			else {
				scene.activity.autoMode=true;
				scene.activity.autoToggleButton.setText("Auto on");
			}
			// The button is re-centred on the quarter-width point after the text changes, because
			// "Auto on" and "Auto off" differ in width; vertically it sits 60 px below
			// cameraHeight*17/20 minus its own height.
			scene.activity.autoToggleButton.setPosition(MainActivity.cameraWidth*1/4+50-scene.activity.autoToggleButton.getWidth()/2, MainActivity.cameraHeight*17/20-scene.activity.autoToggleButton.getHeight()+20+10+30);
		}
		return true;
	}
}
