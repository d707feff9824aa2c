// Stand-in for the AndEngine (org.andengine) written for this project: makes a Sound from an asset (opened, so a missing file fails).
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public final class SoundFactory {
	private SoundFactory() {
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		// Only opens the asset; AndEngine also loads it into pSoundManager.
		pContext.getAssets().open(pAssetPath).close();
		return new Sound();
	}
}
