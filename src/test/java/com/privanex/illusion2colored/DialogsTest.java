/*
 * Tests the dialogs and outside links reached from the menu: the manual and information dialogs,
 * sharing, the social page buttons and the rate prompt. Each test checks that the engine is paused
 * while the app waits on a dialog or another activity, and that it runs on the game scene again
 * afterwards.
 */
package com.privanex.illusion2colored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest extends AppHarness {

	@Test
	public void infoDialogsPauseTheEngineWhileOpen() throws InterruptedException {
		returningPlayer().commit();
		MainActivity a = start();
		// Opening the manual stops the engine; its positive button closes the dialog and starts
		// the engine again.
		tap(a.manualButton);
		AlertDialog manual = dialog();
		assertEquals(a.getString(R.string.manual), title(manual).toString());
		assertFalse(a.getEngine().isRunning());
		press(manual, AlertDialog.BUTTON_POSITIVE);
		assertFalse(manual.isShowing());
		assertTrue(a.getEngine().isRunning());

		tap(a.manualButton);
		// The manual's negative button leads to the information dialog, which keeps the engine
		// paused and carries the same policy and EULA rows as the consent dialog. Its positive
		// button resumes the game.
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		AlertDialog information = dialog();
		assertEquals(a.getString(R.string.information), title(information).toString());
		assertTrue(information.isShowing());
		assertFalse(a.getEngine().isRunning());
		ConsentTest.line(information, "Privacy Policy").performClick();
		assertEquals(a.getString(R.string.privacy_policy_link), shadowOf(a).getNextStartedActivity().getDataString());
		ConsentTest.line(information, "EULA").performClick();
		assertEquals(a.getString(R.string.eula_link), shadowOf(a).getNextStartedActivity().getDataString());
		press(information, AlertDialog.BUTTON_POSITIVE);
		assertTrue(a.getEngine().isRunning());
		assertEquals("gameScene", a.currentScene);
	}

	@Test
	public void shareOpensTheChooserAndReturnsToTheGame() throws InterruptedException {
		returningPlayer().commit();
		MainActivity a = start();
		tap(a.shareButton);
		// Sharing starts a chooser for a result. The chooser wraps an ACTION_SEND intent with the
		// app name as subject and a store link as text, and the engine is paused meanwhile.
		ShadowActivity.IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
		Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Illusion 2 colored", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
		assertFalse(a.getEngine().isRunning());

		// The result arrives between pause and resume, as Android delivers it when the chooser
		// returns; resuming then restarts the engine on the game scene.
		controller.pause();
		shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, null);
		controller.resume();
		assertEquals("gameScene", a.currentScene);
		assertTrue(a.getEngine().isRunning());
		assertEquals(a.scene, a.getEngine().getScene());
	}

	@Test
	public void facebookAndVkOpenTheirPagesWithAClick() throws InterruptedException {
		returningPlayer().commit();
		MainActivity a = start();
		tap(a.facebookButton);
		// Every social tap plays the click sound once, so three taps leave a play count of 3.
		assertEquals(1, a.clickSound.getPlayCount());
		assertEquals("https://www.facebook.com/pages/SampleStudio/100000000000000", shadowOf(a).getNextStartedActivity().getDataString());

		// Without the Facebook app the web page opens; with it installed at version code 3002850
		// the page opens through the app's facewebmodal link instead.
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		facebook.versionCode = 3002850;
		shadowOf(a.getPackageManager()).installPackage(facebook);
		tap(a.facebookButton);
		assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/pages/SampleStudio/100000000000000",
				shadowOf(a).getNextStartedActivity().getDataString());

		tap(a.vkButton);
		assertEquals(3, a.clickSound.getPlayCount());
		Intent vk = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, vk.getAction());
		assertEquals("http://vk.com/samplestudio", vk.getDataString());
	}

	@Test
	public void anOlderFacebookAppGetsTheProfileLink() throws InterruptedException {
		returningPlayer().commit();
		MainActivity a = start();
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		// Version code 3002849, one below the other test's 3002850, gets the profile link, so the
		// switch between the two forms lies between these versions.
		facebook.versionCode = 3002849;
		shadowOf(a.getPackageManager()).installPackage(facebook);
		tap(a.facebookButton);
		assertEquals("fb://profile/100000000000000", shadowOf(a).getNextStartedActivity().getDataString());
	}

	static Intent storePage() {
		// The store page intent for this package. A ResolveInfo registered for it makes the intent
		// resolvable in the shadow package manager before the activity starts.
		return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.privanex.illusion2colored"));
	}

	@Test
	public void ratePromptNowMarksFeedbackGivenAndOpensTheStore() throws InterruptedException {
		// With feedbackShown false the rate prompt appears at start, titled with the app name, and
		// the engine is paused.
		returningPlayer().putBoolean("feedbackShown", false).commit();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(storePage(), new ResolveInfo());
		MainActivity a = start();
		AlertDialog prompt = dialog();
		assertEquals(a.getString(R.string.app_name), title(prompt).toString());
		assertFalse(a.getEngine().isRunning());

		// The negative button is the rate-now choice: it saves feedbackShown true, opens the store
		// page and resumes the game.
		press(prompt, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(prefs().getBoolean("feedbackShown", false));
		assertEquals(storePage().getData(), shadowOf(a).getNextStartedActivity().getData());
		assertTrue(a.getEngine().isRunning());
		assertEquals("gameScene", a.currentScene);
	}

	@Test
	public void ratePromptLaterComesBackAndWaitsWhileOffline() throws InterruptedException {
		returningPlayer().putBoolean("feedbackShown", false).commit();
		MainActivity a = start();
		AlertDialog prompt = dialog();
		// The positive button puts rating off: nothing is saved and nothing is opened, so the next
		// start shows a new prompt.
		press(prompt, AlertDialog.BUTTON_POSITIVE);
		assertFalse(prompt.isShowing());
		assertFalse(prefs().getBoolean("feedbackShown", true));
		assertNull(shadowOf(a).getNextStartedActivity());
		assertTrue(a.getEngine().isRunning());

		closeActivity();
		a = start();
		assertTrue(prompt != dialog() && dialog().isShowing());

		closeActivity();
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// While offline no prompt is made: the latest dialog is still the one from before start(),
		// feedbackCountdown stays -1 and the engine runs.
		shadowOf(network).setActiveNetworkInfo(null);
		AlertDialog before = dialog();
		a = start();
		assertTrue(before == dialog());
		assertEquals(-1, a.feedbackCountdown);
		assertTrue(a.getEngine().isRunning());
	}
}
