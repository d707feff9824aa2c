/*
 * Opens the address in the eula_link string resource with an ACTION_VIEW intent. Any failure, such
 * as no app able to handle the link, is swallowed, so the tap simply does nothing.
 */
package com.privanex.illusion2colored;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class EulaLinkListener implements View.OnClickListener {
    private ConsentDialogHolder holder;

    EulaLinkListener(ConsentDialogHolder owner) {
        this.holder = owner;
    }

    @Override
    public final void onClick(View v) {
        try {
            String url = holder.activity.getResources().getString(R.string.eula_link);
            holder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {}
    }
}
