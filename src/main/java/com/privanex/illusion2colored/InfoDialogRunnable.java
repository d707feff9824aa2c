/*
 * Builds and shows, on the UI thread, an information dialog holding the app description and two
 * underlined, clickable privacy-policy and EULA lines in a scrolling vertical layout. A
 * PolicyDialogHolder shares the activity and the dialog with the link, button and dismiss
 * listeners.
 */
package com.privanex.illusion2colored;

import android.app.AlertDialog;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class InfoDialogRunnable implements Runnable
{
    private DialogShowThread	thread;
    
	InfoDialogRunnable(DialogShowThread thread)
	{
		this.thread  =  thread;
	}

	@Override public final void run()
	{
		MainActivity		activity		=  thread.owner.holder.activity;
		PolicyDialogHolder	holder			=  new PolicyDialogHolder(activity);
		AlertDialog.Builder	builder			=  new AlertDialog.Builder(holder.activity.dialogContext);
		TextView			ts;
		TextView			link;
		SpannableString 	spanString;
		ScrollView			sv;
		LinearLayout		ll; 
		
		builder.setTitle(R.string.information);
		
		sv				=  new ScrollView(holder.activity.getApplicationContext());
		ll				=  new LinearLayout(holder.activity.getApplicationContext());
		ll.setOrientation(LinearLayout.VERTICAL);
		sv.addView(ll);
		
		// description text view
		ts				=  new TextView(holder.activity.dialogContext);
		ts.setText(com.privanex.illusion2colored.R.string.description);
		ll.addView(ts);

		// link
		link			=  new TextView(holder.activity.dialogContext);
		// The leading newline leaves a blank line between the description and the first link, and
		// the underline covers the whole string.
		spanString      =  new SpannableString("\nPrivacy Policy");
		spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
		link.setText(spanString);
		link.setOnClickListener(new PolicyPrivacyLinkListener(holder));
		ll.addView(link);

		// The first link view is already in the layout, so reusing the variable keeps it there.
		link			=  new TextView(holder.activity.dialogContext);
		spanString      =  new SpannableString("EULA");
		spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
		link.setText(spanString);
		link.setOnClickListener(new PolicyEulaLinkListener(holder));
		ll.addView(link);
		builder.setView(sv);
		
		builder.setPositiveButton("OK", new PolicyCancelListener(holder));
		// Below API 17 the game is not paused here and no dismiss listener is set.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			builder.setOnDismissListener(new PolicyDismissListener(holder));
			holder.activity.onPauseGame();
			holder.activity.currentScene  =  "alertDialogScene";
		}
		holder.dialog = builder.create();
		holder.dialog.show();
		// Set after showing: SceneResetDismissListener checks skipDismiss and, when it is true,
		// does not resume the game as the exit dialog closes.
		thread.owner.holder.skipDismiss  =  true;
    }
	
}
