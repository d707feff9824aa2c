// Stand-in for the AndEngine (org.andengine) written for this project: the visible rectangle in scene coordinates.
package org.andengine.engine.camera;

public class Camera {
	/**
	 * Final fields make the camera fixed once made, unlike AndEngine's Camera, which can be moved.
	 */
	private final float mX;
	private final float mY;
	private final float mWidth;
	private final float mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
