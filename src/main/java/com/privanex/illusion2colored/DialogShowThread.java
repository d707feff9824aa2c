/*
 * Posts the information dialog to the UI thread, then sleeps 300 ms; the sleep comes after the
 * post, so it only delays this thread's end.
 */
package com.privanex.illusion2colored;

final class DialogShowThread extends Thread
{
	final ExitConfirmListener	owner;
	
	DialogShowThread(ExitConfirmListener owner)
	{
		super();
		this.owner  =  owner;
	}
	
	@Override public final void run()
	{
		try {
			owner.holder.activity.runOnUiThread(new InfoDialogRunnable(this));
			Thread.sleep(300);
		} 
		catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
