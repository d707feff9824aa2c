/*
 * Reads "showads" on the UI thread, treating a missing key as true, stores the result and starts
 * ad setup only when it is true.
 */
package com.privanex.illusion2colored;

final class AdsPrefRunnable implements Runnable
{
	private AdsCheckThread	checkThread;
	
	AdsPrefRunnable(AdsCheckThread checkThread)
	{
		this.checkThread  =  checkThread;
	}
	
	@Override
	public final void run()
	{
		checkThread.activity.adsEnabled  =  checkThread.activity.prefs.getBoolean("showads", true);
		if (checkThread.activity.adsEnabled)
			checkThread.activity.initAds();
	}
}
