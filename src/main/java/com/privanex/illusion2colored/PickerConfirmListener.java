/*
 * Positive button of the picker dialog, installed from onShow so it replaces the default
 * auto-dismiss.
 */
package com.privanex.illusion2colored;

import android.view.View;

final class PickerConfirmListener implements View.OnClickListener {
    final PickerDialogShowListener listener;

    PickerConfirmListener(PickerDialogShowListener owner) {
        this.listener = owner;
    }
        
    @Override
    public final void onClick(View pSender) {
        // Without a valid selection the click is ignored and the dialog stays open.
        if (listener.holder.selectedValue >= 0) {
            // A value of 0..12 takes the G-rated path: it records status 3 and starts threads
            // directly. A value of 13 or more closes the picker and asks for consent in a new
            // dialog.
            if (listener.holder.selectedValue < 13) {
                listener.holder.activity.consentStatus = 3;
                listener.holder.activity.contentRating = "G";
                listener.holder.activity.savePreferences();
                listener.holder.activity.startThreads();
                listener.holder.dialog.dismiss();
            } else {
                listener.holder.dialog.dismiss();
                new ConsentDialogThread(this).start();
            }
        }
    }
}
