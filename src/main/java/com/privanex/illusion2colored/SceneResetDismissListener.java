/*
 * Resumes the game and marks the game scene current when the dialog closes, unless skipDismiss is
 * set, as InfoDialogRunnable does after showing its dialog.
 */
package com.privanex.illusion2colored;

import android.content.DialogInterface;

final class SceneResetDismissListener implements DialogInterface.OnDismissListener
{
    private ExitDialogHolder	holder;
    
    SceneResetDismissListener(ExitDialogHolder holder)
    {
        this.holder  =  holder;
    }
    
    @Override public final void onDismiss(DialogInterface dialog)
    {
    	if (!holder.skipDismiss) {
	        holder.activity.onResumeGame();
	        holder.activity.currentScene  =  "gameScene";
    	}
    }
}
