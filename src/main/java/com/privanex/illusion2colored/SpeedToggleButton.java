/*
 * A text button that, on each press, cycles the activity's speedLevel through 1, 2 and 3. It
 * relabels the shared speedToggleButton and passes the new level to setSpeed.
 */
package com.privanex.illusion2colored;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

final class SpeedToggleButton extends PulsingText {

	private GameScene scene;
	
	private MainActivity activity5;
	
	SpeedToggleButton(final GameScene gameScene, final float pX, final float pY, final IFont font, CharSequence text, MainActivity activity) {
		
		super(gameScene.activity, 0, font, text);
		scene=gameScene;
		activity5=activity;
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if(pSceneTouchEvent.isActionDown()) {
			// cycle slow -> medium -> fast -> slow
			if(scene.activity.speedLevel==1) {
				scene.activity.speedLevel=2;
				scene.activity.speedToggleButton.setText("Speed medium");
				scene.activity.setSpeed(scene.activity.speedLevel);
			}
			else
				if(scene.activity.speedLevel==2) {
					scene.activity.speedLevel=3;
					scene.activity.speedToggleButton.setText("Speed fast");
					scene.activity.setSpeed(scene.activity.speedLevel);
				}
				else {
					// Any level other than 1 or 2, including an unset 0, wraps back to slow, level
					// 1.
					scene.activity.speedLevel=1;
					scene.activity.speedToggleButton.setText("Speed slow");
					scene.activity.setSpeed(scene.activity.speedLevel);
				}
			// The button is re-centred on the camera's mid-width because the three labels differ
			// in width; y stays fixed at 610.
			scene.activity.speedToggleButton.setPosition(MainActivity.cameraWidth/2.0f-scene.activity.speedToggleButton.getWidth()/2, 610);
		}
		return true;
	}
}
