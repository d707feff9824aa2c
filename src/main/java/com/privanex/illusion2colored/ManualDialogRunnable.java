/*
 * Builds and shows the manual dialog on the UI thread. The dialog holds a scrolling info text, an
 * OK button and a license button, whose listeners share a new ExitDialogHolder. On API 17 and
 * above it also registers SceneResetDismissListener, pauses the game and records the alert scene.
 */
package com.privanex.illusion2colored;

import android.app.AlertDialog;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class ManualDialogRunnable implements Runnable {

	private ShowManualThread thread;
	
	ManualDialogRunnable(ShowManualThread showManualThread) {
		thread=showManualThread;
	}
	
	@Override
	public final void run() {
		MainActivity activity=thread.button.scene.activity;
		ExitDialogHolder instance=new ExitDialogHolder(activity);
		AlertDialog.Builder builder=new AlertDialog.Builder(instance.activity.dialogContext);
		builder.setTitle(R.string.manual);
   		
   		// A ScrollView around one vertical layout lets long text scroll inside the dialog.
   		ScrollView sv=new ScrollView(instance.activity.getApplicationContext());
   		
   		LinearLayout layout=new LinearLayout(instance.activity.getApplicationContext());
   		layout.setOrientation(LinearLayout.VERTICAL);
   		sv.addView(layout);
   		TextView tv=new TextView(instance.activity.dialogContext);
   		tv.setText(R.string.info);
   		layout.addView(tv);
   		
   		builder.setView(sv);
   		builder.setPositiveButton("OK", new ExitCancelListener(instance));
   		builder.setNegativeButton(instance.activity.getResources().getString(R.string.license), new ExitConfirmListener(instance));
   		
   		// AlertDialog.Builder.setOnDismissListener exists only from API 17, so on older devices
   		// the game is not paused and currentScene is left unchanged.
   		if(Build.VERSION.SDK_INT>=17) {
   	        builder.setOnDismissListener(new SceneResetDismissListener(instance));
   			instance.activity.onPauseGame();
   			instance.activity.currentScene="alertDialogScene";
   		}
   		instance.dialog=builder.create();
   		instance.dialog.show();
	}
}
