/*
 * When a dialog closes, resumes the game and marks the game scene current again, undoing the pause
 * made before the dialog was shown.
 */
package com.privanex.illusion2colored;

import android.content.DialogInterface;

final class GameSceneDismissListener implements DialogInterface.OnDismissListener
{
    private MainActivity	activity;
    
    GameSceneDismissListener(MainActivity activity)
    {
        this.activity  =  activity;
    }
    
    @Override public final void onDismiss(DialogInterface dialog)
    {
        activity.onResumeGame();
        activity.currentScene  =  "gameScene";
    }
}
