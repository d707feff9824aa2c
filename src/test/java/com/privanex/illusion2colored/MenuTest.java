/*
 * Tests the menu on the game scene: each button hides the menu and shows its own illusion, Back
 * restores the menu and stops the animations, and illusion timings are checked frame by frame. A
 * returning player is seeded before each test, so no dialog covers the menu.
 */
package com.privanex.illusion2colored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.Entity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends AppHarness {

	@Before
	public void startReturningPlayer() throws InterruptedException {
		returningPlayer().commit();
		start();
	}

	@Test
	public void eachButtonHidesTheMenuAndShowsItsIllusion() throws InterruptedException {
		MainActivity a = activity;
		Entity[][] buttonAndIllusion = {
				{a.flipButton, a.effectSprite1}, {a.panelRButton, a.effectSprite3}, {a.animatedCsButton, a.effectSprite4},
				{a.animatedCuButton, a.effectSprite6}, {a.animatedCxButton, a.effectSprite9}, {a.panelAButton, a.effectSprite12},
				{a.panelBButton, a.effectSprite13}, {a.panelCButton, a.effectSprite14}, {a.touchRevealAnimatedSprite, a.effectSprite15},
				{a.showPanelButton, a.layer1Sprite}, {a.touchRevealSpriteE, a.layer3Sprite}, {a.touchRevealSpriteF, a.layer4Sprite}};
		// 21 touch areas while the menu shows. While an illusion is up the scene has none, so taps
		// reach no button.
		assertEquals(21, a.scene.getTouchAreas().size());
		for (Entity[] pair : buttonAndIllusion) {
			tap(pair[0]);
			assertFalse(a.shareButton.isVisible());
			assertFalse(pair[0].isVisible());
			assertTrue(a.scene.getTouchAreas().isEmpty());
			assertTrue(pair[1].isVisible());
			// The illusion is visible and updating; Back gives back its button and all 21 areas.
			assertFalse(pair[1].isIgnoreUpdate());
			a.onBackPressed();
			assertTrue(pair[0].isVisible());
			assertEquals(21, a.scene.getTouchAreas().size());
		}
	}

	/** The order in which the sprites became the visible one, as letters: A for the first sprite. */
	static String visibleOrder(long millis, Entity... sprites) {
		StringBuilder order = new StringBuilder();
		// Samples every 16 ms of looper time, about one frame, and adds a letter only when the
		// visible sprite changes, so "ABAB" means the first sprite showed twice with the second
		// between.
		for (long t = 0; t < millis; t += 16) {
			tick(16);
			for (int i = 0; i < sprites.length; i++) {
				char letter = (char) ('A' + i);
				// If two sprites are visible in one sample, their letters are added in array
				// order.
				if (sprites[i].isVisible() && (order.length() == 0 || order.charAt(order.length() - 1) != letter)) {
					order.append(letter);
				}
			}
		}
		return order.toString();
	}

	@Test
	public void chainedLoopsHandOverWhileShownAndStopWithTheMenu() throws InterruptedException {
		MainActivity a = activity;
		Entity[][] buttonAndChain = {
				{a.flipButton, a.effectSprite1, a.effectSprite2},
				{a.animatedCsButton, a.effectSprite4, a.effectSprite5},
				{a.animatedCuButton, a.effectSprite6, a.effectSprite7, a.effectSprite8},
				{a.animatedCxButton, a.effectSprite9, a.effectSprite10, a.effectSprite11}};
		for (Entity[] chain : buttonAndChain) {
			Entity[] sprites = java.util.Arrays.copyOfRange(chain, 1, chain.length);
			tap(chain[0]);
			String order = visibleOrder(1200, sprites);
			// Two-sprite chains must alternate A, B and three-sprite chains cycle A, B, C, each at
			// least twice within 1.2 s; after Back none becomes visible for 600 ms.
			assertTrue(order, order.startsWith(sprites.length == 2 ? "ABAB" : "ABCABC"));

			a.onBackPressed();
			assertTrue(a.animationsStopped);
			assertEquals("", visibleOrder(600, sprites));
		}
	}

	@Test
	public void layersTurnEveryFrameByTheSpeedsSteps() throws InterruptedException {
		MainActivity a = activity;
		tap(a.showPanelButton);
		float start1 = a.layer1Sprite.getRotation(), start3 = a.layer3Sprite.getRotation(), start4 = a.layer4Sprite.getRotation();
		tick(500);
		// Rotation gained divided by stepScaleB counts the frames run. 500 ms must give at least
		// 25 frames and a whole number, since each frame adds exactly one step.
		float frames = (a.layer1Sprite.getRotation() - start1) / a.stepScaleB;
		assertTrue(frames >= 25);
		assertEquals(Math.round(frames), frames, 0.01);
		// layer3 gains stepScaleD per frame in the same direction, while layer4 turns stepScaleE
		// per frame the opposite way.
		assertEquals(frames * a.stepScaleD, a.layer3Sprite.getRotation() - start3, 0.01);
		assertEquals(-frames * a.stepScaleE, a.layer4Sprite.getRotation() - start4, 0.01);
	}

	@Test
	public void backBringsTheMenuBackThenExitLeaves() throws InterruptedException {
		MainActivity a = activity;
		tap(a.panelAButton);
		tick(100);
		a.onBackPressed();
		assertTrue(a.shareButton.isVisible());
		assertFalse(a.effectSprite12.isVisible());
		// Back hides the illusion and sets ignoreUpdate so it stops animating, but does not finish
		// the activity; only the exit button does that.
		assertTrue(a.effectSprite12.isIgnoreUpdate());
		assertTrue(a.animationsStopped);
		assertFalse(a.isFinishing());

		tap(a.exitButton);
		assertTrue(a.isFinishing());
	}
}
