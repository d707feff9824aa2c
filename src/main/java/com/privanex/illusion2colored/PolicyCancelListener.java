/*
 * Cancel button of the policy dialog. It does nothing itself, and the AlertDialog dismisses itself
 * when the button is pressed.
 */
package com.privanex.illusion2colored;

import android.content.DialogInterface;

final class PolicyCancelListener implements DialogInterface.OnClickListener {
    private PolicyDialogHolder holder;

    PolicyCancelListener(PolicyDialogHolder owner) {
        this.holder = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {}
}
