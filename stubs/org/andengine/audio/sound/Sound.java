// Stand-in for the AndEngine (org.andengine) written for this project: a sound that plays nothing but counts its plays.
package org.andengine.audio.sound;

public class Sound {
	private final SoundManager mSoundManager;
	private final String mAssetPath;
	private int mPlayCount;

	Sound(final SoundManager pSoundManager, final String pAssetPath) {
		mSoundManager = pSoundManager;
		mAssetPath = pAssetPath;
	}

	public synchronized void play() {
		mPlayCount++;
	}

	public synchronized int getPlayCount() {
		return mPlayCount;
	}

	public String getAssetPath() {
		return mAssetPath;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}
}
