/*
 * A full-screen scene that moves one sprite across the camera width and hands control back to the
 * activity once the slide-out ends. show() must run before the panel counts as ready, since only
 * it attaches the sprite and registers it as a touch area.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * The in-house interstitial. resetHomeAds puts this scene up and slides the ad sprite in from the
 * right edge; a tap on the sprite slides it out to the left and then returns to the game scene.
 */
final class HomeAdsPanel extends Scene {

	final MainActivity activity;
	final Sprite sprite;
	final MoveModifier slideIn;
	final MoveModifier slideOut;
	// Set by show(); resetHomeAds brings the panel in only once it is ready.
	boolean ready = false;

	HomeAdsPanel(MainActivity activity) {
		super();
		this.activity = activity;
		// The sprite is made transparent before it slides in, and shows once the slide starts.
		slideIn = new MoveModifier(0.5f, MainActivity.cameraWidth, 0f, 0f, 0f, activity.easeOut) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				super.onModifierStarted(pItem);
				pItem.setAlpha(1f);
			}
		};
		slideOut = new MoveModifier(0.5f, 0f, -MainActivity.cameraWidth, 0f, 0f, activity.easeOut) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				// Runs only once the sprite is fully off the left edge, so the game scene comes
				// back after the exit animation and not during it.
				HomeAdsPanel.this.activity.showGameScene();
			}
		};
		sprite = new Sprite(0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight, activity.regionCJ,
				activity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the down part of a touch starts the exit, but every action is reported as
				// handled.
				if (pSceneTouchEvent.isActionDown()) {
					// Both modifiers are removed first, so the slide-in cannot keep moving the
					// sprite while it slides out, and a second tap does not register slideOut
					// twice.
					unregisterEntityModifier(slideIn);
					unregisterEntityModifier(slideOut);
					// The start X is reset to where the sprite is now: tapped at X 300 during the
					// slide-in, it moves from 300 to -cameraWidth over the same 0.5 s rather than
					// jumping back to 0 first.
					slideOut.reset(slideOut.getDuration(), getX(), -MainActivity.cameraWidth, 0f, 0f);
					registerEntityModifier(slideOut);
				}
				return true;
			}
		};
	}

	final void show() {
		attachChild(sprite);
		registerTouchArea(sprite);
		ready = true;
	}
}
