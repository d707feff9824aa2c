/*
 * Cancel button of the exit dialog. It does nothing itself, and the AlertDialog is dismissed by
 * the button's default behavior.
 */
package com.privanex.illusion2colored;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener {
    private ExitDialogHolder holder;

    ExitCancelListener(ExitDialogHolder owner) {
        this.holder = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int id) {}
}
