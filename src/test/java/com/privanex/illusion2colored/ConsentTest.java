/*
 * Tests the consent dialog that follows an adult's answer at the age gate. It covers which choices
 * the dialog offers, what each choice saves under alertShowen and consentResult, that its link
 * rows open, and how the game resumes afterwards, even once the start-up threads have finished.
 */
package com.privanex.illusion2colored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest extends AppHarness {

	/** Starts a first run and answers the age gate with an adult's year: the consent dialog opens. */
	AlertDialog openConsent() throws InterruptedException {
		start();
		AlertDialog gate = dialog();
		AgeGateTest.pick(gate, String.valueOf(AgeGateTest.YEAR - 30));
		// There is no settle() here, so callers settle themselves and fetch the latest dialog
		// again before using it.
		gate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		return dialog();
	}

	static TextView line(AlertDialog dialog, String text) {
		// Finds the first TextView in the dialog whose text contains the given words, so the link
		// and decline rows can be clicked.
		return find(dialog.getWindow().getDecorView(), TextView.class, text);
	}

	@Test
	public void firstConsentCannotBeCancelledAndAcceptIsSaved() throws InterruptedException {
		openConsent();
		settle();
		AlertDialog consent = dialog();
		// A first choice must be made: the dialog cannot be cancelled and shows no negative
		// button.
		assertFalse(shadowOf(consent).isCancelable());
		assertTrue(consent.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility() != View.VISIBLE);

		press(consent, AlertDialog.BUTTON_POSITIVE);
		assertFalse(consent.isShowing());
		assertEquals(1, prefs().getInt("alertShowen", 0));
		// The saved record holds the chosen option's text followed by its date of choice.
		assertTrue(prefs().getString("consentResult", "").contains("Chosen_option: I accept Date_of_choice"));
	}

	@Test
	public void aChoiceAfterTheStartThreadsEndedStillRunsTheGame() throws InterruptedException {
		openConsent();
		// 5.5 s of real time lets the start-up threads end before the choice. The engine stays
		// stopped right after accepting and runs on the game scene only after another wait.
		Thread.sleep(5500);
		settle();
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertFalse(activity.getEngine().isRunning());

		Thread.sleep(5500);
		settle();
		assertTrue(activity.getEngine().isRunning());
		assertEquals("gameScene", activity.currentScene);
		assertEquals(activity.scene, activity.getEngine().getScene());
	}

	@Test
	public void declineLineSavesStatusTwoAndCloses() throws InterruptedException {
		openConsent();
		settle();
		AlertDialog consent = dialog();
		String decline = activity.getString(R.string.if_you_dont_want);
		// Declining is a text row, not a button; it saves status 2 and records the row's own text
		// as the chosen option.
		line(consent, decline).performClick();
		settle();
		assertFalse(consent.isShowing());
		assertEquals(2, prefs().getInt("alertShowen", 0));
		assertTrue(prefs().getString("consentResult", "").contains("Chosen_option: " + decline + " Date_of_choice"));
	}

	@Test
	public void policyAndEulaLinesOpenTheirLinks() throws InterruptedException {
		openConsent();
		settle();
		line(dialog(), "Privacy Policy").performClick();
		// Each link row starts an ACTION_VIEW activity whose data is its link string resource.
		Intent privacy = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, privacy.getAction());
		assertEquals(activity.getString(R.string.privacy_policy_link), privacy.getDataString());
		line(dialog(), "EULA").performClick();
		assertEquals(activity.getString(R.string.eula_link), shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void anEarlierChoiceCanBeCancelledAndResumesTheGame() throws InterruptedException {
		openConsent();
		// A status set before the dialog settles makes it cancellable. Its negative button then
		// keeps status 1, restarts the engine and returns to the game scene.
		activity.consentStatus = 1;
		settle();
		AlertDialog consent = dialog();
		assertTrue(shadowOf(consent).isCancelable());
		assertFalse(activity.getEngine().isRunning());

		press(consent, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(consent.isShowing());
		assertEquals(1, activity.consentStatus);
		assertTrue(activity.getEngine().isRunning());
		assertEquals("gameScene", activity.currentScene);
	}
}
