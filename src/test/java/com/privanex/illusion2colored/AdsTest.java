/*
 * Robolectric tests of the ad flow: the banner view in the root layout, the in-house interstitial
 * scene, and the conditions under which a return to the menu loads it. Each test seeds preferences
 * before start(), so the activity sees the ads setting and the consent status at launch.
 */
package com.privanex.illusion2colored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppHarness {

	/**
	 * Consent status 1 is the value saved after accepting, as ConsentTest shows; 2 is saved after
	 * declining and 3 for an under-age answer at the age gate.
	 */
	MainActivity startWithAds(int consentStatus) throws InterruptedException {
		returningPlayer().putBoolean("showads", true).putInt("alertShowen", consentStatus).commit();
		return start();
	}

	/** Shows an illusion and goes back to the menu. */
	void returnToMenu() throws InterruptedException {
		// Opening an illusion and pressing Back counts as one return to the menu, and the
		// interstitial is decided at these returns.
		tap(activity.panelRButton);
		activity.onBackPressed();
		settle();
	}

	@Test
	public void bannerShowsWithTheMenuAndTheInterstitialSlidesInUntilTapped() throws InterruptedException {
		MainActivity a = startWithAds(1);
		View banner = a.adManager.banner;
		assertSame(a.rootLayout, banner.getParent());
		assertEquals(View.VISIBLE, banner.getVisibility());
		tap(a.panelRButton);
		assertEquals(View.GONE, banner.getVisibility());

		a.onBackPressed();
		settle();
		assertSame(a.startScene, a.getEngine().getScene());
		a.onBackPressed();
		// While startScene shows, a second Back followed by real time and a settle brings the
		// interstitial up; Back on the interstitial itself changes nothing and does not finish the
		// activity.
		Thread.sleep(900);
		settle();
		assertSame(a.homeAdsPanel, a.getEngine().getScene());
		a.onBackPressed();
		assertSame(a.homeAdsPanel, a.getEngine().getScene());
		assertFalse(a.isFinishing());
		// 600 ms of looper time covers the 0.5 s slide-in, after which the sprite rests at X 0 and
		// is fully opaque.
		tick(600);
		assertEquals(0f, a.homeAdsPanel.sprite.getX(), 0f);
		assertEquals(1f, a.homeAdsPanel.sprite.getAlpha(), 0f);

		tap(a.homeAdsPanel.sprite);
		// Another 600 ms lets the 0.5 s slide-out finish; its end brings back the game scene, and
		// the banner shows again after settling.
		tick(600);
		assertSame(a.scene, a.getEngine().getScene());
		assertEquals("gameScene", a.currentScene);
		settle();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void interstitialWaitsForTheSecondReturnFifteenSecondsAdsAndNetwork() throws InterruptedException {
		MainActivity a = startWithAds(1);
		// Conditions are lifted one at a time: two returns within fifteen seconds of lastAdTime,
		// then ads turned off, then no network each leave the game scene in place, and only with
		// all of them met does the state become loadingInGameScene.
		a.sessionCount = 0;
		a.lastAdTime = System.currentTimeMillis();
		returnToMenu();
		assertEquals("gameScene", a.currentScene);
		returnToMenu();
		assertEquals("gameScene", a.currentScene);

		a.lastAdTime -= 15_000;
		a.adsEnabled = false;
		returnToMenu();
		assertEquals("gameScene", a.currentScene);

		a.adsEnabled = true;
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = network.getActiveNetworkInfo();
		// A null active network is what the app reads as offline.
		shadowOf(network).setActiveNetworkInfo(null);
		returnToMenu();
		assertEquals("gameScene", a.currentScene);
		assertSame(a.scene, a.getEngine().getScene());

		shadowOf(network).setActiveNetworkInfo(online);
		returnToMenu();
		assertEquals("loadingInGameScene", a.currentScene);
	}

	@Test
	public void bannerFollowsTheConsentStatusAndTheAdsSetting() throws InterruptedException {
		assertEquals(View.VISIBLE, startWithAds(2).adManager.banner.getVisibility());
		closeActivity();
		assertEquals(View.GONE, startWithAds(3).adManager.banner.getVisibility());
		closeActivity();
		returningPlayer().commit();
		// With showads left false, no ad manager is made and the root layout keeps its single
		// child, the render view.
		assertNull(start().adManager);
		assertTrue(activity.rootLayout.getChildCount() == 1);
	}
}
