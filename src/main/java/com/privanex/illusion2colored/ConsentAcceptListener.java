/*
 * Handles the consent dialog's accept button: it records consent status 1, persists it and logs
 * the accepted answer.
 */
package com.privanex.illusion2colored;

import android.content.DialogInterface;

final class ConsentAcceptListener implements DialogInterface.OnClickListener {
    private ConsentDialogHolder holder;

    ConsentAcceptListener(ConsentDialogHolder owner) {
        this.holder = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Status 0 means no decision is recorded yet, so only a first decision starts the activity
        // threads; a later accept just overwrites the status.
        if (holder.activity.consentStatus == 0) {
            holder.activity.consentStatus = 1;
            holder.activity.startThreads();
        } else {
            holder.activity.consentStatus = 1;
        }
        // The status is set before this call so the saved preferences hold the new value.
        holder.activity.savePreferences();
        holder.activity.saveConsentResult("I accept");
    }
}
