/*
 * Records that feedback was given and saves it before opening the app's store page, so the prompt
 * stops returning even when no store app can open it.
 */
package com.privanex.illusion2colored;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateAppClickListener implements DialogInterface.OnClickListener
{
    private MainActivity	activity;

    RateAppClickListener(MainActivity activity)
    {
        this.activity  =  activity;
    }

	@Override
    public final void onClick(DialogInterface dialog, int which)
    {
		Uri			uri;
		Intent		intent;
		
		activity.feedbackShown  =  true;
		activity.savePreferences();
		uri				= Uri.parse("market://details?id=com.privanex.illusion2colored");
		intent			= new Intent(Intent.ACTION_VIEW, uri);
		// Starting only when some activity handles the intent avoids ActivityNotFoundException on
		// devices without a store app.
		if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0)
			activity.startActivity(intent);
    }
};
