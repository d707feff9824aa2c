/*
 * Waits 1 ms, then posts an EmptyRunnable to the UI thread; an interrupt during the wait skips the
 * post.
 */
package com.privanex.illusion2colored;

final class YieldThread extends Thread 
{
	
	private MainActivity	activity;

	YieldThread(MainActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
		try {
			Thread.sleep(1);
			activity.runOnUiThread(new EmptyRunnable(this));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
}
