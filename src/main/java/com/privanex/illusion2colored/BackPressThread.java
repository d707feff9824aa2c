/*
 * A background thread that posts a BackPressRunnable to the activity's UI thread, then sleeps 10
 * ms before ending.
 */
package com.privanex.illusion2colored;

final class BackPressThread extends Thread {

	final ExitButton controller;

	BackPressThread(ExitButton exitButton) {
		controller=exitButton;
	}
	
	@Override
	public final void run() {
		try {
			controller.scene.activity.runOnUiThread(new BackPressRunnable(this));
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
