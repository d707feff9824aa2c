/*
 * Runs on the UI thread and forwards a back press to the activity's dialogContext, reached through
 * the ExitButton held by the posting thread.
 */
package com.privanex.illusion2colored;

final class BackPressRunnable implements Runnable {

	private BackPressThread thread;
	
	BackPressRunnable(BackPressThread backPressThread) {
		thread=backPressThread;
	}

	@Override
	public final void run() {
		thread.controller.scene.activity.dialogContext.onBackPressed();
	}
	
}
