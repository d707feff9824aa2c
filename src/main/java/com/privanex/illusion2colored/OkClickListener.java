package com.privanex.illusion2colored;

import android.content.DialogInterface;

final class OkClickListener implements DialogInterface.OnClickListener
{
    private MainActivity	activity;

    OkClickListener(MainActivity activity)
    {
        this.activity  =  activity;
    }

	@Override
    public final void onClick(DialogInterface dialog, int which)
    {
		// Leaves feedbackShown unset, so the countdown prompt comes round again.
		activity.savePreferences();
    }
    
};
