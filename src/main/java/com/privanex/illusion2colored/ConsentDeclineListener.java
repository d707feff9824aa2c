/*
 * Records a decline, status 2, when the user taps the decline text inside the consent dialog. It
 * starts threads only on a first decision, saves preferences and logs the decline text as the
 * result.
 */
package com.privanex.illusion2colored;

import android.view.View;

final class ConsentDeclineListener implements View.OnClickListener {
    private ConsentDialogHolder holder;

    ConsentDeclineListener(ConsentDialogHolder owner) {
        this.holder = owner;
    }

    @Override
    public final void onClick(View v) {
        if (holder.activity.consentStatus == 0) {
            holder.activity.consentStatus = 2;
            holder.activity.startThreads();
        } else {
            holder.activity.consentStatus = 2;
        }
        holder.activity.savePreferences();
        holder.activity.saveConsentResult(holder.activity.getResources().getString(R.string.if_you_dont_want));
        // The text view is not a dialog button, so the dialog must be dismissed here explicitly.
        holder.dialog.dismiss();
    }
}
