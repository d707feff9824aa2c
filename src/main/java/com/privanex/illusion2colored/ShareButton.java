/*
 * Text button that opens the system share chooser on touch-down with a plain-text subject and
 * message. Before launching, it pauses the game and sets the activity's currentScene to
 * "alertDialogScene".
 */
package com.privanex.illusion2colored;

import android.content.Intent;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

final class ShareButton extends PulsingText{
		private GameScene scene;
        private MainActivity activity;
		
		ShareButton(GameScene scene, float mX, float mY, IFont iFont, CharSequence str,MainActivity MainActivity)
		{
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
        		try
          	    {
        			Intent Intent1 = new Intent("android.intent.action.SEND");
        			Intent1.setType("text/plain");
        			Intent1.putExtra("android.intent.extra.SUBJECT", "Illusion 2 colored");
        			Intent1.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.illusion2colored&referrer=utm_source%3Dapps%26utm_term%3Dillusion2colored%26utm_campaign%3Dshared");
        			// Pausing and recording the scene name happen before the chooser starts, so
        			// the activity is already in that state when it loses focus.
        			scene.activity.onPauseGame();
        			scene.activity.currentScene="alertDialogScene";
        			// startActivityForResult with request code 672491 means the outcome comes back
        			// through the activity's onActivityResult with that code.
        			scene.activity.startActivityForResult(Intent.createChooser(Intent1, "Share via"),672491);
        	    }
				catch (Exception e) 
				{ 
				}	
        	}
        	return true;
        }
        
	}
