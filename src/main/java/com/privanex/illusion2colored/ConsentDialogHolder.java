/*
 * State shared by one consent dialog and its listeners; skipDismiss tells the dismiss listener not
 * to resume the game.
 */
package com.privanex.illusion2colored;

import android.app.AlertDialog;

public final class ConsentDialogHolder {
    final MainActivity activity;
    AlertDialog dialog;
    boolean skipDismiss;

    public ConsentDialogHolder(MainActivity activity) {
        this.activity = activity;
        dialog = null;
        skipDismiss = false;
    }
}
