/*
 * Builds and shows the consent dialog on the UI thread. It holds a scrolling column with the
 * consent text, a tappable decline line, a note, and underlined Privacy Policy and EULA links. It
 * also has an accept button, plus a cancel button when a decision already exists. Each run makes
 * its own ConsentDialogHolder for all the dialog's listeners and stores the created dialog there
 * before showing it, so the decline listener can dismiss it.
 */
package com.privanex.illusion2colored;

import android.app.AlertDialog;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class ConsentDialogRunnable implements Runnable {
    private ConsentDialogThread parent;

    ConsentDialogRunnable(ConsentDialogThread owner) {
        this.parent = owner;
    }

    @Override
    public final void run() {
        // The activity is reached through ConsentDialogThread → PickerConfirmListener →
        // PickerDialogShowListener → LevelPickerHolder.
        final ConsentDialogHolder holder = new ConsentDialogHolder(parent.parent.listener.holder.activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.activity.dialogContext);
        builder.setTitle(R.string.consent);
        // With no earlier decision (status 0) the dialog cannot be cancelled, gets no Cancel
        // button and sets skipDismiss, so the user must accept or decline.
        if (holder.activity.consentStatus == 0) builder.setCancelable(false);

        // The ScrollView keeps long consent text reachable on small screens.
        final ScrollView sv = new ScrollView(holder.activity.getApplicationContext());
        final LinearLayout view = new LinearLayout(holder.activity.getApplicationContext());
        view.setOrientation(LinearLayout.VERTICAL);
        sv.addView(view);

        final TextView mainText = new TextView(holder.activity.dialogContext);
        mainText.setText(R.string.consent_text);
        view.addView(mainText);

        final TextView ifDecline = new TextView(holder.activity.dialogContext);
        ifDecline.setText(R.string.if_you_dont_want);
        ifDecline.setOnClickListener(new ConsentDeclineListener(holder));
        view.addView(ifDecline);

        final TextView ifDecline2 = new TextView(holder.activity.dialogContext);
        ifDecline2.setText(R.string.you_will_still);
        view.addView(ifDecline2);

        // Privacy Policy:
        final TextView pp = new TextView(holder.activity.dialogContext);
        // The leading newline leaves a blank line above the link, and the underline span covers
        // the whole string.
        String pp1 = "\nPrivacy Policy";
        SpannableString content = new SpannableString(pp1);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        pp.setText(content);
        pp.setOnClickListener(new PrivacyPolicyLinkListener(holder));
        view.addView(pp);

        // EULA:
        final TextView eulaLink = new TextView(holder.activity.dialogContext);
        String eulaLink1 = "EULA";
        SpannableString content2 = new SpannableString(eulaLink1);
        content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
        eulaLink.setText(content2);
        eulaLink.setOnClickListener(new EulaLinkListener(holder));
        view.addView(eulaLink);

        builder.setView(sv);
        
        builder.setPositiveButton("I accept", new ConsentAcceptListener(holder));
        if (holder.activity.consentStatus != 0) builder.setNegativeButton("Cancel", new ConsentCancelListener(holder));
        if (holder.activity.consentStatus == 0) holder.skipDismiss = true;

        // AlertDialog.Builder.setOnDismissListener needs API 17. The game is paused and the scene
        // switched only where the matching dismiss listener can undo it.
        if (Build.VERSION.SDK_INT >= 17) {
            builder.setOnDismissListener(new ConsentDismissListener(holder));
            holder.activity.onPauseGame();
            holder.activity.currentScene = "alertDialogScene";
        }
        
        holder.dialog = builder.create();
        holder.dialog.show();
    }
}
