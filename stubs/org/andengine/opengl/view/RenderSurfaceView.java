// Stand-in for the AndEngine (org.andengine) written for this project: a plain view that draws nothing and hands touches to the engine.
package org.andengine.opengl.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

/**
 * A plain View, not AndEngine's GLSurfaceView, so nothing is rendered.
 */
public class RenderSurfaceView extends View {
	private final Engine mEngine;

	public RenderSurfaceView(final Context pContext, final Engine pEngine) {
		super(pContext);
		mEngine = pEngine;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		mEngine.onTouch(this, pEvent);
		return true;
	}
}
