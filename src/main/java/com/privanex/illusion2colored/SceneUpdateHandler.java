/*
 * Per-frame driver for the scene. It spins the four layer sprites by adding each stepScale value
 * to a rotation total kept on the activity, and in auto mode it brings the controls back once they
 * have stayed hidden long enough.
 */
package com.privanex.illusion2colored;

import org.andengine.engine.handler.IUpdateHandler;

final class SceneUpdateHandler implements IUpdateHandler 
{
		private GameScene scene;
        private MainActivity activity;
		
		SceneUpdateHandler(GameScene scene,MainActivity MainActivity)
		{
			this.scene = scene;
			this.activity = MainActivity;
		}
        
        @Override
        public final void onUpdate(final float pSecondsElapsed) 
       		{              
        		// Increments are applied per update and not scaled by pSecondsElapsed. For
        		// example, stepScaleB 0.5 at 60 updates a second turns layer1 by 30 degrees a
        		// second.
        		scene.activity.layer1Rotation+=scene.activity.stepScaleB;
        		scene.activity.layer2Rotation+=scene.activity.stepScaleC;
        		scene.activity.layer3Rotation+=scene.activity.stepScaleD;
        		// Subtracting makes layer4 turn the opposite way to the other three.
        		scene.activity.layer4Rotation-=scene.activity.stepScaleE;
        		scene.activity.layer1Sprite.setRotation(scene.activity.layer1Rotation);
				scene.activity.layer2Sprite.setRotation(scene.activity.layer2Rotation);
				scene.activity.layer3Sprite.setRotation(scene.activity.layer3Rotation);
				scene.activity.layer4Sprite.setRotation(scene.activity.layer4Rotation);
        		
        		// in auto mode, advance once 30 seconds have passed while the exit button is hidden
        		if(scene.activity.exitButton.isVisible()==false && scene.activity.autoMode==true)
        		{
        			// The test is strictly over 30000 ms. It fires on every update until
        			// hiddenAt moves forward.
        			if(System.currentTimeMillis() - scene.activity.hiddenAt >30000)
        			{
        				scene.activity.setButtonsVisible(true);
        			}
        		}	
        	}
        
       	@Override
  		public void reset() 
        {
  		}

	}
