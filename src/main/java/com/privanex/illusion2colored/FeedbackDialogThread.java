/*
 * Posts the birth-year dialog to the UI thread, then sleeps 10 ms (500 / 50); an interrupt only
 * prints the stack trace.
 */
package com.privanex.illusion2colored;

final class FeedbackDialogThread extends Thread
{
    final GameInitTimerCallback	owner;
    
	FeedbackDialogThread(GameInitTimerCallback owner)
	{
		super();
		this.owner  =  owner;
	}
	
	@Override public final void run()
	{
		try {
			owner.activity.runOnUiThread(new BirthYearDialogRunnable(this));
			Thread.sleep(500 / 50);		
		} 
		catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
