/*
 * Keeps the activity it is given; layout() returns at once and changes no state.
 */
package com.privanex.illusion2colored;

/**
 * Made and laid out in initScenes; the option buttons themselves are built by GameScene, so there is
 * nothing more to lay out here.
 */
final class OptionsPanel {

	private MainActivity activity;

	OptionsPanel(MainActivity activity) {
		this.activity = activity;
	}

	final void layout() {
	}
}
