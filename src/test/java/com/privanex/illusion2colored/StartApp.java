/*
 * Builds and resumes MainActivity under Robolectric, lets 1100 ms of looper time and a short real
 * wait pass so the start screen can give way to the game, then prints three things: the engine's
 * scene class, the latest dialog's title if it is showing, and the visible Text labels of the
 * activity's scene on one line.
 */
package com.privanex.illusion2colored;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import java.time.Duration;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: runs MainActivity as Android would and prints what shows. Not part of the test suite. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws InterruptedException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		// A wall-clock pause, not looper time; the idle after it runs whatever reached the main
		// looper during the pause.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Scene: " + activity.getEngine().getScene().getClass().getSimpleName());
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog: " + shadowOf(dialog).getTitle());
		}
		StringBuilder labels = new StringBuilder("Menu:");
		for (int i = 0; i < activity.scene.getChildCount(); i++) {
			IEntity child = activity.scene.getChildByIndex(i);
			if (child instanceof Text && child.isVisible()) {
				labels.append(" [").append(((Text) child).getText().toString().replace('\n', ' ')).append(']');
			}
		}
		System.out.println(labels);
	}
}
