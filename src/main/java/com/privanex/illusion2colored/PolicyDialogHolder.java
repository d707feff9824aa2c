/*
 * State shared by the policy dialog's listeners: the activity, the dialog once created, and a
 * skipDismiss flag that starts false.
 */
package com.privanex.illusion2colored;

import android.app.AlertDialog;

public final class PolicyDialogHolder {
    final MainActivity activity;
    AlertDialog dialog;
    boolean skipDismiss;

    public PolicyDialogHolder(MainActivity activity) {
        this.activity = activity;
        dialog = null;
        skipDismiss = false;
    }
}
