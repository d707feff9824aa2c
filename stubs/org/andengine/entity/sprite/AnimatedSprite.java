// Stand-in for the AndEngine (org.andengine) written for this project: a sprite that steps through the tiles of a tiled region.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Extends Sprite and keeps the tile index in its own field, where AndEngine's AnimatedSprite
 * extends TiledSprite.
 */
public class AnimatedSprite extends Sprite {
	public static final int LOOP_CONTINUOUS = -1;

	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private boolean mAnimationStartedPending;
	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private boolean mLoop;
	private IAnimationListener mAnimationListener;
	private int mCurrentFrameIndex;
	private double mFrameMillisecondsElapsed;
	// bumped by animate()/stopAnimation(): a listener that restarts or stops this sprite ends the running pass
	private int mAnimationGeneration;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		mCurrentTileIndex = pCurrentTileIndex;
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop, null);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop, final IAnimationListener pAnimationListener) {
		if (pFrameDurations.length != pLastTileIndex - pFirstTileIndex + 1) {
			throw new IllegalArgumentException("expected " + (pLastTileIndex - pFirstTileIndex + 1) + " frame durations, got " + pFrameDurations.length);
		}
		mAnimationGeneration++;
		mFrameDurations = pFrameDurations.clone();
		mFirstTileIndex = pFirstTileIndex;
		mLoop = pLoop;
		mAnimationListener = pAnimationListener;
		mCurrentFrameIndex = 0;
		mFrameMillisecondsElapsed = 0;
		mAnimationRunning = true;
		mAnimationStartedPending = true;
		setCurrentTileIndex(pFirstTileIndex);
	}

	public void stopAnimation() {
		mAnimationGeneration++;
		mAnimationRunning = false;
		mAnimationStartedPending = false;
	}

	public void stopAnimation(final int pTileIndex) {
		stopAnimation();
		setCurrentTileIndex(pTileIndex);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (!mAnimationRunning) {
			return;
		}
		final int generation = mAnimationGeneration;
		final IAnimationListener listener = mAnimationListener;
		if (mAnimationStartedPending) {
			mAnimationStartedPending = false;
			if (listener != null) {
				listener.onAnimationStarted(this, mLoop ? LOOP_CONTINUOUS : 0);
				if (generation != mAnimationGeneration) {
					return;
				}
			}
		}
		mFrameMillisecondsElapsed += pSecondsElapsed * 1000.0;
		while (mFrameMillisecondsElapsed >= mFrameDurations[mCurrentFrameIndex]) {
			mFrameMillisecondsElapsed -= mFrameDurations[mCurrentFrameIndex];
			final int oldFrameIndex = mCurrentFrameIndex;
			if (mCurrentFrameIndex + 1 < mFrameDurations.length) {
				mCurrentFrameIndex++;
			} else if (mLoop) {
				if (listener != null) {
					listener.onAnimationLoopFinished(this, LOOP_CONTINUOUS, LOOP_CONTINUOUS);
					if (generation != mAnimationGeneration) {
						return;
					}
				}
				mCurrentFrameIndex = 0;
			} else {
				mAnimationRunning = false;
				if (listener != null) {
					listener.onAnimationFinished(this);
				}
				return;
			}
			setCurrentTileIndex(mFirstTileIndex + mCurrentFrameIndex);
			if (listener != null) {
				listener.onAnimationFrameChanged(this, oldFrameIndex, mCurrentFrameIndex);
				if (generation != mAnimationGeneration) {
					return;
				}
			}
			if (mCurrentFrameIndex == 0 && isZeroLength()) {
				mFrameMillisecondsElapsed = 0;
				return; // a loop of zero-length frames makes one pass per update
			}
		}
	}

	private boolean isZeroLength() {
		for (final long frameDuration : mFrameDurations) {
			if (frameDuration > 0) {
				return false;
			}
		}
		return true;
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
