/*
 * Shows a rate-the-app prompt with "later" as the positive button and "now" as the negative one,
 * each handled by its own listener. On API 17 and above it pauses the game, and the dismiss
 * listener resumes it.
 */
package com.privanex.illusion2colored;

import android.app.AlertDialog;
import android.os.Build;
import android.widget.TextView;

final class FeedbackPromptRunnable implements Runnable
{

	private FeedbackPromptThread	thread;
    
	FeedbackPromptRunnable(FeedbackPromptThread thread)
	{
		this.thread  =  thread;
	}
	
	@Override public final void run()
	{
		MainActivity		activity;
		AlertDialog.Builder	builder;
		TextView			tvText;

		activity	=  thread.owner.activity;
		// Resetting to 2 before showing means a "later" answer skips two game starts:
		// GameInitTimerCallback takes it from 2 to 1, then to 0, and prompts on the third start.
		activity.feedbackCountdown	 =  2;
		builder		=  new AlertDialog.Builder(activity);
		
		builder.setTitle(R.string.app_name);
		builder.setIcon(R.drawable.icon);
		tvText    =  new TextView(activity);
		tvText.setText(R.string.feedbackdescription2);
		builder.setView(tvText);
		builder.setPositiveButton(R.string.later, new OkClickListener(activity));
		builder.setNegativeButton(R.string.now, new RateAppClickListener(activity));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			builder.setOnDismissListener(new GameSceneDismissListener(activity));
			activity.onPauseGame();
			activity.currentScene  =  "alertDialogScene";
		}
		builder.show();
	}
}
