/*
 * Waits 200 ms off the UI thread, then posts AdsPrefRunnable so the ad preference is read there;
 * an interrupt skips the post.
 */
package com.privanex.illusion2colored;

final class AdsCheckThread extends Thread 
{
	final MainActivity	activity;
	
	AdsCheckThread(MainActivity activity)
	{
		super();
		this.activity  =  activity;
	}
	
	@Override public final void run()
	{
		try {
			Thread.sleep(200);
			activity.runOnUiThread(new AdsPrefRunnable(this));
		} 
		catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
}
