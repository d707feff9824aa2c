// Stand-in for the AndEngine (org.andengine) written for this project: a sound that plays nothing but counts its plays.
package org.andengine.audio.sound;

public class Sound {
	private int mPlayCount;

	/**
	 * Plays nothing, unlike AndEngine; only counts.
	 */
	public synchronized void play() {
		mPlayCount++;
	}

	public synchronized int getPlayCount() {
		return mPlayCount;
	}
}
