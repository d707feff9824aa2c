/*
 * Hides the ad on the UI thread, and does nothing while the ad manager is still null.
 */
package com.privanex.illusion2colored;

final class HelperCallRunnable implements Runnable
{

	private MainActivity	activity;
	
	HelperCallRunnable(MainActivity activity)
	{
		this.activity  =  activity;
	}
	
	@Override
	public final void run()
	{
		if (activity.adManager != null)
			activity.adManager.hideAd();
	}
}
