/*
 * With ads enabled, shows a ready ad when consent allows it, then asks the root layout to lay
 * itself out again.
 */
package com.privanex.illusion2colored;

final class AdLayoutRunnable implements Runnable
{
	
	private MainActivity	activity;
	
	AdLayoutRunnable(MainActivity activity)
	{
		this.activity  =  activity;
	}

	@Override
	public final void run()
	{
		if (activity.adsEnabled) {
			if (activity.adManager != null && activity.adManager.ready) {
				// A consent status below 3 always allows the ad, 3 needs a confirmed age, and
				// higher values never show it.
				if (activity.consentStatus < 3 || (activity.consentStatus == 3 && activity.ageConfirmed))
					activity.adManager.showAd();
			}
			if (activity.rootLayout != null)
				activity.rootLayout.requestLayout();
		}

	}
}
