/*
 * State shared by the exit dialog's listeners: the activity, the dialog once created, and a
 * skipDismiss flag that starts false.
 */
package com.privanex.illusion2colored;

import android.app.AlertDialog;

public final class ExitDialogHolder {
    final MainActivity activity;
    AlertDialog dialog;
    boolean skipDismiss;

    public ExitDialogHolder(MainActivity activity) {
        this.activity = activity;
        dialog = null;
        skipDismiss = false;
    }
}
