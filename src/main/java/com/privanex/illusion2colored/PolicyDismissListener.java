/*
 * Whenever the policy dialog closes, by any route, this resumes the game and sets currentScene
 * back to "gameScene", with no skipDismiss check.
 */
package com.privanex.illusion2colored;

import android.content.DialogInterface;

final class PolicyDismissListener implements DialogInterface.OnDismissListener {
    private PolicyDialogHolder holder;

    PolicyDismissListener(PolicyDialogHolder owner) {
        this.holder = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        holder.activity.onResumeGame();
        holder.activity.currentScene = "gameScene";
    }
}
