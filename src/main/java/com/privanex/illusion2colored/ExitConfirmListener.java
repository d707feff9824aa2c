/*
 * Confirm button of the exit dialog. It starts a DialogShowThread given this listener, whose
 * package-visible holder lets that thread reach the activity.
 */
package com.privanex.illusion2colored;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
    final ExitDialogHolder holder;

    ExitConfirmListener(ExitDialogHolder owner) {
        this.holder = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int id) {
        new DialogShowThread(this).start();
    }
}
