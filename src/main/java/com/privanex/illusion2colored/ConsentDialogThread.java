/*
 * Background thread that posts ConsentDialogRunnable to the activity's UI thread, where dialog
 * views must be built, then sleeps 10 ms; an interrupt only prints its stack trace.
 */
package com.privanex.illusion2colored;

final class ConsentDialogThread extends Thread {
    final PickerConfirmListener parent;

    ConsentDialogThread(PickerConfirmListener owner) {
        this.parent = owner;
    }

    @Override
    public final void run() {
        try {
            parent.listener.holder.activity.runOnUiThread(new ConsentDialogRunnable(this));
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
