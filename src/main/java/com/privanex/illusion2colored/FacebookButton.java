/*
 * A sprite button that, on the down event, plays the click sound if one is loaded and opens the
 * studio's Facebook page. If the Facebook app is installed, it picks the app link form from the
 * app's version code. Otherwise it falls back to a plain web link. Any exception from the lookups
 * or from starting an activity is caught and ignored, so a press cannot crash the scene.
 */
package com.privanex.illusion2colored;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookButton extends Sprite {
	
	private GameScene scene;
	
	private MainActivity activity;
	
	FacebookButton(final GameScene gameScene, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pManager, MainActivity activity) {
		
		super(pX, pY, pTextureRegion, pManager);
		scene=gameScene;
		this.activity=activity;
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()) {
			if(scene.activity.clickSound != null)	scene.activity.clickSound.play();
			try {
				int versionCode;
				try {
					// getPackageInfo throws NameNotFoundException when the Facebook app is absent,
					// which sends control to the web-link catch below.
					versionCode = scene.activity.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
					// App versions at or above this version code get the facewebmodal link, which
					// wraps the web page URL.
					if (versionCode >= 3002850) {
						Uri uri = Uri.parse("fb://facewebmodal/f?href=" + "https://www.facebook.com/pages/SampleStudio/100000000000000");
						scene.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
					} else {
						// older Facebook app: open the profile link directly
						try {
							// The package lookup is repeated here; if it or the profile intent
							// throws, the inner catch opens the web link instead.
							scene.activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
							Log.d("MYLOG", "1");
							scene.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/100000000000000")));
						} 
						catch (Exception e) {
							Log.d("MYLOG", "2");
							scene.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/SampleStudio/100000000000000")));
						}
					}
				}
				catch (PackageManager.NameNotFoundException e) {
					scene.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/SampleStudio/100000000000000")));
				}
			}
			catch(Exception e) {
			}
		}
		return true;
	}
}
