/*
 * Builds a plain scene with at most one child, a sprite stretched over the whole camera; a null
 * backgroundRegion leaves the scene with no children at all.
 */
package com.privanex.illusion2colored;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * The first scene, also shown while the interstitial loads. It shows the background image when that
 * image loaded.
 */
final class StartScene extends Scene {

	StartScene(MainActivity activity) {
		super();
		if (activity.backgroundRegion != null) {
			attachChild(new Sprite(0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight, activity.backgroundRegion,
					activity.getVertexBufferObjectManager()));
		}
	}
}
