/*
 * Drives MainActivity through launch: right after setup the engine holds a StartScene with one
 * child, and the activity's scene is still null after tick(900). After tick(200) and settle() the
 * scene exists, the share and flip buttons show, the effect and layer sprites are hidden, and the
 * birth-year dialog is open under its string title.
 */
package com.privanex.illusion2colored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppHarness {

	@Test
	public void startSceneShowsThenTheGameIsBuiltAndTheBirthYearDialogOpens() throws InterruptedException {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		assertTrue(activity.getEngine().getScene() instanceof StartScene);
		assertEquals(1, activity.getEngine().getScene().getChildCount());

		tick(900);
		assertNull(activity.scene);
		tick(200);
		settle();
		assertNotNull(activity.scene);
		assertTrue(activity.shareButton.isVisible());
		assertTrue(activity.flipButton.isVisible());
		assertFalse(activity.effectSprite1.isVisible());
		assertFalse(activity.layer1Sprite.isVisible());
		assertTrue(dialog().isShowing());
		assertEquals(activity.getString(R.string.when_were_you_born), title(dialog()).toString());
	}
}
