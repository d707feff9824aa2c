/*
 * A background thread that posts a ManualDialogRunnable to the activity's UI thread, where the
 * dialog is built, then sleeps 10 ms and ends.
 */
package com.privanex.illusion2colored;

final class ShowManualThread extends Thread {

	final ManualButton button;
	
	ShowManualThread(ManualButton manualButton) {
		button=manualButton;
	}
	
	@Override
	public final void run() {
		try {
			button.scene.activity.runOnUiThread(new ManualDialogRunnable(this));
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
