// Stand-in for the AndEngine (org.andengine) written for this project: error logging through android.util.Log.
package org.andengine.util.debug;

import android.util.Log;

/**
 * Always logs, with no debug level or settable tag as in AndEngine.
 */
public final class Debug {
	public static final String TAG = "AndEngine";

	private Debug() {
	}

	public static void e(final Throwable pThrowable) {
		Log.e(TAG, String.valueOf(pThrowable.getMessage()), pThrowable);
	}

	public static void e(final String pMessage) {
		Log.e(TAG, pMessage);
	}

	public static void e(final String pMessage, final Throwable pThrowable) {
		Log.e(TAG, pMessage, pThrowable);
	}
}
