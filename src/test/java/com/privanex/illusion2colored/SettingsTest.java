/*
 * Tests the menu settings: speed, auto mode and the two colour cycles. It checks what each one
 * changes in an illusion's timings and colours, and that all of them are saved to preferences on
 * destroy and read back on the next start.
 */
package com.privanex.illusion2colored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppHarness {
	/**
	 * AndEngine Color compared by value against sprite and scene background colours.
	 */
	static final Color BLACK = new Color(0f, 0f, 0f);

	@Test
	public void speedButtonCyclesAndChangesTheTimings() throws InterruptedException {
		returningPlayer().commit();
		MainActivity a = start();
		assertEquals("Speed medium", a.speedToggleButton.getText().toString());
		// Medium shows first; the taps step fast, slow, then medium again, setting timingAv to 40,
		// 60 or 50 and stepScaleB to 2.7, 1.3 or 2.
		String[] labels = {"Speed fast", "Speed slow", "Speed medium"};
		long[] effect3Frame = {40, 60, 50};
		float[] layer1Step = {2.7f, 1.3f, 2f};
		for (int i = 0; i < 3; i++) {
			tap(a.speedToggleButton);
			assertEquals(labels[i], a.speedToggleButton.getText().toString());
			assertEquals(effect3Frame[i], a.timingAv);
			assertEquals(layer1Step[i], a.stepScaleB, 0f);
		}
		// A fourth tap leaves it on fast, which is saved as speed 3 on destroy.
		tap(a.speedToggleButton);
		closeActivity();
		assertEquals(3, prefs().getInt("speed", 0));
	}

	@Test
	public void autoEndsTheIllusionThirtySecondsAfterItStarted() throws InterruptedException {
		returningPlayer().commit();
		MainActivity a = start();
		tap(a.autoToggleButton);
		assertEquals("Auto on", a.autoToggleButton.getText().toString());
		tap(a.panelRButton);

		// hiddenAt is moved back instead of waiting. At 29 s the illusion stays; at 31 s auto mode
		// ends it and the menu returns.
		a.hiddenAt -= 29_000;
		tick(100);
		assertFalse(a.shareButton.isVisible());
		a.hiddenAt -= 2_000;
		tick(100);
		assertTrue(a.shareButton.isVisible());
		assertFalse(a.effectSprite3.isVisible());

		tap(a.autoToggleButton);
		assertEquals("Auto off", a.autoToggleButton.getText().toString());
		tap(a.panelRButton);
		// With auto off the same 31 s leave the illusion showing.
		a.hiddenAt -= 31_000;
		tick(100);
		assertFalse(a.shareButton.isVisible());
	}

	@Test
	public void colourButtonsStepTheColoursThatTintTheIllusionAndBackground() throws InterruptedException {
		returningPlayer().commit();
		MainActivity a = start();
		assertEquals(a.blue, a.firstColor);
		assertEquals(a.white, a.secondColor);
		// One tap of each colour button moves blue to violet and white to lightGray. The button
		// takes the new first colour, and the menu background stays black.
		tap(a.colorCycleButton);
		tap(a.altColorCycleButton);
		assertEquals(a.violet, a.firstColor);
		assertEquals(a.violet, a.colorCycleButton.getColor());
		assertEquals(a.lightGray, a.secondColor);
		assertEquals(BLACK, a.scene.getBackground().getColor());

		// During an illusion the first colour tints the illusion and layer4, and the second colour
		// becomes the scene background.
		tap(a.panelRButton);
		assertEquals(a.violet, a.effectSprite3.getColor());
		assertEquals(a.violet, a.layer4Sprite.getColor());
		assertEquals(a.lightGray, a.scene.getBackground().getColor());
	}

	@Test
	public void afterTheLastColourComesTheFirstAndDarkGreyIsDrawnBlack() throws InterruptedException {
		returningPlayer().commit();
		MainActivity a = start();
		a.firstColor = a.teal;
		a.secondColor = a.teal;
		// From teal the next step wraps to darkGray in both cycles, and darkGray is drawn as black
		// on the illusion and the background.
		tap(a.colorCycleButton);
		tap(a.altColorCycleButton);
		assertEquals(a.darkGray, a.firstColor);
		assertEquals(a.darkGray, a.secondColor);

		tap(a.flipButton);
		assertEquals(BLACK, a.effectSprite1.getColor());
		assertEquals(BLACK, a.scene.getBackground().getColor());
	}

	@Test
	public void settingsAreSavedOnDestroyAndComeBackOnTheNextStart() throws InterruptedException {
		returningPlayer().commit();
		MainActivity a = start();
		tap(a.autoToggleButton);
		tap(a.speedToggleButton);
		tap(a.colorCycleButton);
		tap(a.altColorCycleButton);
		closeActivity();
		assertTrue(prefs().getBoolean("autoOff", false));
		assertEquals(3, prefs().getInt("speed", 0));
		// One tap each saves colour numbers 7 and 2, speed 3 and autoOff true, while showads,
		// feedbackShown and alertShowen keep the values returningPlayer() seeded.
		assertEquals(7, prefs().getInt("mainColorNumber1", 0));
		assertEquals(2, prefs().getInt("mainColorNumber2", 0));
		assertFalse(prefs().getBoolean("showads", true));
		assertTrue(prefs().getBoolean("feedbackShown", false));
		assertEquals(1, prefs().getInt("alertShowen", 0));

		// The next start reads them all back: auto on, fast speed with its 2.7 step, both colours,
		// ads off and consent status 1.
		a = start();
		assertTrue(a.autoMode);
		assertEquals("Auto on", a.autoToggleButton.getText().toString());
		assertEquals("Speed fast", a.speedToggleButton.getText().toString());
		assertEquals(2.7f, a.stepScaleB, 0f);
		assertEquals(a.violet, a.firstColor);
		assertEquals(a.violet, a.colorCycleButton.getColor());
		assertEquals(a.lightGray, a.secondColor);
		assertFalse(a.adsEnabled);
		assertEquals(1, a.consentStatus);
	}
}
