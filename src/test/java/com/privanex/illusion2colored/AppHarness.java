/*
 * Shared base for the Robolectric tests. start() takes the activity through its full lifecycle,
 * then alternates real sleeps, which let the app's own threads work, with idling the paused main
 * looper, which runs what they posted and advances engine time. Tests seed preferences through
 * prefs() before start(), and the @After method tears the activity down so each test begins fresh.
 */
package com.privanex.illusion2colored;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.andengine.entity.Entity;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Starts MainActivity as Android does and drives it: engine time, touches, Back and dialogs. */
abstract class AppHarness {
	ActivityController<MainActivity> controller;
	MainActivity activity;

	static SharedPreferences prefs() {
		// The file the activity saves its settings to, opened by name so a test can seed values
		// before start() and read what was saved after closeActivity().
		return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
	}

	/** A player past the age gate and the rate prompt; ads off unless a test turns them on. */
	static SharedPreferences.Editor returningPlayer() {
		return prefs().edit().putInt("alertShowen", 1).putBoolean("feedbackShown", true).putBoolean("showads", false);
	}

	/** Creates and resumes the activity, lets the ads check run, then runs the engine past its start timer. */
	MainActivity start() throws InterruptedException {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Real time, not looper time: work on other threads needs the wall clock to pass before
		// its posted result can be idled.
		Thread.sleep(300);
		settle();
		// 1100 ms of looper time, so the menu or the first dialog is up when start() returns.
		tick(1100);
		settle();
		return activity;
	}

	static void tick(long millis) {
		// Only the paused main looper's clock moves; other threads are not sped up, which is why
		// settle() also sleeps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Lets the app's threads post their work, then runs it on the main thread. */
	static void settle() throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger down and up on the middle of the entity's touch box, through the render view. */
	void tap(Entity entity) throws InterruptedException {
		// Scaling about the scale centre moves the box: its left edge is x + cx(1 - sx) and its
		// width w·sx. For example, x 100 and width 200 at scale 0.5 about centre 100 give a left
		// edge of 150 and a middle of 200.
		float x = entity.getX() + entity.getScaleCenterX() * (1 - entity.getScaleX()) + entity.getWidth() * entity.getScaleX() / 2;
		float y = entity.getY() + entity.getScaleCenterY() * (1 - entity.getScaleY()) + entity.getHeight() * entity.getScaleY() / 2;
		View view = activity.mRenderSurfaceView;
		// Camera coordinates become view pixels; if the view were twice the camera width, x would
		// double.
		x = x * view.getWidth() / MainActivity.cameraWidth;
		y = y * view.getHeight() / MainActivity.cameraHeight;
		long now = SystemClock.uptimeMillis();
		// Both events share one time and one position, so the engine sees a tap with no movement.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		settle();
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static CharSequence title(AlertDialog dialog) {
		return shadowOf(dialog).getTitle();
	}

	static void press(AlertDialog dialog, int button) throws InterruptedException {
		dialog.getButton(button).performClick();
		settle();
	}

	/** The first view under root of the given type whose text contains the given text (any, when null). */
	static <T extends View> T find(View root, Class<T> type, String text) {
		// Depth-first, parent before children. A non-null text casts to TextView, so it needs a
		// TextView type.
		if (type.isInstance(root) && (text == null || ((TextView) root).getText().toString().contains(text))) {
			return type.cast(root);
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@After
	public void closeActivity() {
		// The null check lets a test call closeActivity() itself and start again without the
		// teardown running twice.
		if (controller != null) {
			controller.pause().stop().destroy();
			controller = null;
		}
	}
}
