/*
 * State for the picker dialog. values and maxValue must be set before the change listener runs,
 * and selectedValue stays -1 until a valid entry is picked.
 */
package com.privanex.illusion2colored;

import android.app.AlertDialog;

public final class LevelPickerHolder {
    final MainActivity activity;
    AlertDialog dialog;
    String[] values;
    int selectedValue;
    int maxValue;
    
    public LevelPickerHolder(MainActivity activity) {
        this.activity = activity;
        dialog = null;
        selectedValue = -1;
    }
}
