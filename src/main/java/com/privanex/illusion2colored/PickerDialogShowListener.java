/*
 * Installs PickerConfirmListener on the positive button once the dialog is shown, since the button
 * only exists then. A View listener set this way keeps the dialog from closing on every press.
 */
package com.privanex.illusion2colored;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class PickerDialogShowListener implements DialogInterface.OnShowListener {
    final LevelPickerHolder holder;

    PickerDialogShowListener(LevelPickerHolder owner) {
        this.holder = owner;
    }

    @Override
    public final void onShow(DialogInterface dialog2) {
        holder.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PickerConfirmListener(this));
    }
}
