/*
 * A text button that, on each press, sets the activity's second colour to the next region in its
 * region list and tints itself with that colour; shared state is read and written through
 * scene.activity.
 */
package com.privanex.illusion2colored;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

final class AltColorCycleButton extends PulsingText {

	private GameScene scene;
	
	private MainActivity activity8;
	
	AltColorCycleButton(final GameScene gameScene, final float pX, final float pY, final IFont font, CharSequence text, MainActivity activity) {
		
		super(gameScene.activity, 0, font, text);
		scene=gameScene;
		activity8=activity;
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if(pSceneTouchEvent.isActionDown()) {
			// advance to the next colour in the list, falling back to the first one
			try {
				// This is a linear search for the index of the current second colour; if no region
				// matches, c stays 0 and the press selects index 1.
				int c=0;
				for(int i=0; i<scene.activity.colorCount; i++) {
					if(scene.activity.regions[i].equals(scene.activity.secondColor)) {
						c=i;
					}		
				}

				c+=1;
				// Only values above colorCount wrap, so c can equal colorCount; with colorCount 3
				// and a match at 2, regions[3] is read, and if no such slot exists the catch sets
				// regions[0].
				if(c>scene.activity.colorCount)
					c=0;
				scene.activity.secondColor=scene.activity.regions[c];
				setColor(scene.activity.secondColor);	
			}
			catch(ArrayIndexOutOfBoundsException e) {
				scene.activity.secondColor=scene.activity.regions[0];
				setColor(scene.activity.secondColor);				
			}
			
		}
		return true;
	}
}
