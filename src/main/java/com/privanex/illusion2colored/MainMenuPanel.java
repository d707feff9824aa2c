/*
 * Keeps the activity passed to its constructor and defines no behaviour of its own.
 */
package com.privanex.illusion2colored;

/**
 * Made in initScenes; the menu itself is built by GameScene, so this panel holds nothing more.
 */
final class MainMenuPanel {

	private MainActivity activity;

	MainMenuPanel(MainActivity activity) {
		this.activity = activity;
	}
}
