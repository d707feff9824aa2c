/*
 * Tests the birth-year dialog shown on a first run: its list of years, the refusal of the
 * placeholder entry, and where each answer leads. pick() turns the NumberPicker through its hidden
 * setValueInternal, so the dialog's change listener fires as it would for a finger.
 */
package com.privanex.illusion2colored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.NumberPicker;
import java.util.Arrays;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class AgeGateTest extends AppHarness {
	/**
	 * The current calendar year, so the expected labels follow the date the tests run on.
	 */
	static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

	static NumberPicker picker(AlertDialog dialog) {
		return find(dialog.getWindow().getDecorView(), NumberPicker.class, null);
	}

	/** Turns the picker to the label as a finger would, which tells its change listener. */
	static void pick(AlertDialog dialog, String label) {
		NumberPicker picker = picker(dialog);
		// The label's position among the displayed values plus getMinValue gives the picker value;
		// with a minimum of 0, index 5 would give value 5.
		int index = Arrays.asList(picker.getDisplayedValues()).indexOf(label);
		// The true argument asks the picker to notify its listener, which a plain setValue does
		// not do.
		ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
				ClassParameter.from(int.class, picker.getMinValue() + index), ClassParameter.from(boolean.class, true));
	}

	@Test
	public void underThirteenSavesStatusThreeAndTheGateDoesNotReturn() throws InterruptedException {
		start();
		AlertDialog gate = dialog();
		pick(gate, String.valueOf(YEAR - 13));
		press(gate, AlertDialog.BUTTON_POSITIVE);

		assertFalse(gate.isShowing());
		// This answer saves status 3 and sets content rating G; on the next start the birth-year
		// dialog is not shown again and the game scene is up.
		assertEquals(3, prefs().getInt("alertShowen", 0));
		assertEquals("G", activity.contentRating);

		closeActivity();
		start();
		assertFalse(title(dialog()).toString().equals(activity.getString(R.string.when_were_you_born)));
		assertEquals(activity.scene, activity.getEngine().getScene());
	}

	@Test
	public void pickerListsTheLastHundredYearsAndNeedsAChoice() throws InterruptedException {
		start();
		AlertDialog gate = dialog();
		NumberPicker picker = picker(gate);
		String[] labels = picker.getDisplayedValues();
		// 101 labels: index 0 is YEAR-100 and index 100 is YEAR-1. The picker starts on the "----"
		// entry, and pressing OK there leaves the dialog open with status still 0.
		assertEquals(101, labels.length);
		assertEquals(String.valueOf(YEAR - 100), labels[0]);
		assertEquals(String.valueOf(YEAR - 1), labels[100]);
		assertEquals("----", labels[picker.getValue() - picker.getMinValue()]);

		press(gate, AlertDialog.BUTTON_POSITIVE);
		assertTrue(gate.isShowing());
		assertEquals(0, activity.consentStatus);

		// age 13 by the label's index sum: the consent dialog comes next
		pick(gate, String.valueOf(YEAR - 14));
		press(gate, AlertDialog.BUTTON_POSITIVE);
		assertFalse(gate.isShowing());
		assertNotSame(gate, dialog());
		assertEquals(activity.getString(R.string.consent), title(dialog()).toString());
		assertEquals(0, activity.consentStatus);
	}
}
