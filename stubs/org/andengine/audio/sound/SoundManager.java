// Stand-in for the AndEngine (org.andengine) written for this project: the engine's sound manager (nothing is played).
package org.andengine.audio.sound;

/**
 * Empty; AndEngine's SoundManager wraps a SoundPool.
 */
public class SoundManager {
}
