/*
 * Text button that starts a BackPressThread, given this button, on each touch-down. It returns
 * true for every touch after PulsingText's own handling.
 */
package com.privanex.illusion2colored;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

final class ExitButton extends PulsingText{
		final GameScene scene;
        private MainActivity activity;
		
		ExitButton(GameScene scene, float mX, float mY, IFont iFont, CharSequence str,MainActivity MainActivity)
		{
			// GameScene positions the button with setPosition after construction.
			super(scene.activity,0,iFont,str);
			this.scene = scene;
			this.activity = MainActivity;
		}
		
        @Override
        public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
        {
        	super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        	if (pSceneTouchEvent.isActionDown()) 
        	{
        		new BackPressThread(this).start();	
        	}
        	return true;
        }
        
	}
