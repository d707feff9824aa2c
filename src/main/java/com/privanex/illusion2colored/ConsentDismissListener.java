/*
 * Resumes the game and sets currentScene back to "gameScene" when the consent dialog closes. If
 * skipDismiss marks a first-decision dialog, nothing happens.
 */
package com.privanex.illusion2colored;

import android.content.DialogInterface;

final class ConsentDismissListener implements DialogInterface.OnDismissListener {
    private ConsentDialogHolder holder;

    ConsentDismissListener(ConsentDialogHolder owner) {
        this.holder = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (holder.skipDismiss == false) {
            holder.activity.onResumeGame();
            holder.activity.currentScene = "gameScene";
        }
    }
}
