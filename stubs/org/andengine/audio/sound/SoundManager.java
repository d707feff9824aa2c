// Stand-in for the AndEngine (org.andengine) written for this project: keeps the sounds that were made.
package org.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
	private final List<Sound> mSounds = new ArrayList<>();

	synchronized void add(final Sound pSound) {
		mSounds.add(pSound);
	}

	public synchronized List<Sound> getSounds() {
		return new ArrayList<>(mSounds);
	}
}
