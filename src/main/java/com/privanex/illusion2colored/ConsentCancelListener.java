/*
 * Cancel button of the consent dialog. It leaves consentStatus untouched, and the AlertDialog
 * dismisses itself on the button press.
 */
package com.privanex.illusion2colored;

import android.content.DialogInterface;

final class ConsentCancelListener implements DialogInterface.OnClickListener {
    private ConsentDialogHolder holder;

    ConsentCancelListener(ConsentDialogHolder owner) {
        this.holder = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {}
}
