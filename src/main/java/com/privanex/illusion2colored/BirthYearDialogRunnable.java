/*
 * Builds and shows, on the UI thread, a dialog that cannot be cancelled and asks for the birth
 * year through a NumberPicker. A LevelPickerHolder carries the year range, the label table and the
 * created dialog, and it is shared with the change and show listeners.
 */
package com.privanex.illusion2colored;

import android.app.AlertDialog;
import android.os.Build;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;

import java.util.Calendar;

final class BirthYearDialogRunnable implements Runnable 
{

	private FeedbackDialogThread	thread;
    
	BirthYearDialogRunnable(FeedbackDialogThread thread)
	{
		this.thread  =  thread;
	}
	
	@Override public final void run()
	{
		LevelPickerHolder	holder			=  new LevelPickerHolder(thread.owner.activity);
		AlertDialog.Builder	builder			=  new AlertDialog.Builder(holder.activity.dialogContext);
		ScrollView			scrollView;
		FrameLayout			fl;
		NumberPicker		picker;
		
		builder.setTitle(R.string.when_were_you_born);
		builder.setCancelable(false);
		scrollView		=  new ScrollView(holder.activity.getApplicationContext());
		fl              =  new FrameLayout(holder.activity.getApplicationContext());
		scrollView.addView(fl);

		
		// Picker values run from the current year minus 100 up to the current year, and each
		// value's label sits at index value minus that minimum.
		holder.maxValue  =  Calendar.getInstance().get(Calendar.YEAR);
		holder.values    =  new String[101];
		// Worked with current year Y: value Y-21 maps to index 79 and shows "----"; Y-22 shows
		// Y-22; Y-20 shows Y-21; and the top value Y shows Y-1, so every label above the
		// placeholder is one year below its value.
		for (int i = 0; i < 79; i++)
			holder.values[i]  =  String.valueOf((holder.maxValue - 100) + i);
		holder.values[79]    =  "----";
		for (int i = 80; i < 101; i++) 
			holder.values[i]  =  String.valueOf((holder.maxValue - 100) + i - 1);
		
		picker            =  new NumberPicker(holder.activity.dialogContext);
		
		picker.setWrapSelectorWheel(true);
		
		picker.setMinValue(holder.maxValue - 100);
		picker.setMaxValue(holder.maxValue);
		picker.setDisplayedValues(holder.values);
		// Starts on the "----" entry, so no year is preselected.
		picker.setValue(holder.maxValue - 21);
		picker.setOnValueChangedListener(new LevelPickerChangeListener(holder));
		fl.addView(picker, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
		
		// add scroll view with picker to the builder

		builder.setView(scrollView);
		
		// set 'OK' button and its listener
		builder.setPositiveButton("OK", null);
		// Below API 17 this dialog shows without pausing the game or changing currentScene.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			holder.activity.onPauseGame();
			holder.activity.currentScene  =  "alertDialogScene";
		}

		// create and show dialog
		holder.dialog = builder.create();
		holder.dialog.setOnShowListener(new PickerDialogShowListener(holder));
 		holder.dialog.show();
	}
};
