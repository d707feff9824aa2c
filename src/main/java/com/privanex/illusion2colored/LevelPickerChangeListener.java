package com.privanex.illusion2colored;

import android.widget.NumberPicker;

final class LevelPickerChangeListener implements NumberPicker.OnValueChangeListener {
    private LevelPickerHolder holder;

    LevelPickerChangeListener(LevelPickerHolder owner) {
        this.holder = owner;
    }

    @Override
    public final void onValueChange(NumberPicker pPicker, int pOldVal, int pNewVal) {
        // Picker values start at maxValue - 100, so subtracting that gives the array index; e.g.
        // maxValue 150 and picker value 120 read values[70].
        String value = holder.values[pPicker.getValue()-(holder.maxValue-100)];
        try {
            int numeric = Integer.parseInt(value);
            if (numeric < 0) numeric = 0;
            // With maxValue 150 and entry "140" this gives 150 - 140 - 1 = 9; a negative entry
            // counts as 0.
            holder.selectedValue = holder.maxValue-numeric-1;
        } catch (NumberFormatException e) {
            // Unparseable text or any other failure, such as an index outside values, gives -1,
            // which the confirm button treats as no selection.
            holder.selectedValue = -1;
        } catch (Exception e) {
            holder.selectedValue = -1;
        }
    }
}
