// Stand-in for the AndEngine (org.andengine) written for this project: an activity that owns the engine and runs the game life cycle.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
	public Engine mEngine;
	public RenderSurfaceView mRenderSurfaceView;
	private volatile boolean mResumed;
	private volatile boolean mGameCreationStarted;
	private volatile boolean mGameCreated;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		// The view is only created here; nothing sets it as the content view, as AndEngine's
		// onSetContentView does.
		mRenderSurfaceView = new RenderSurfaceView(this, mEngine);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mResumed = true;
		if (!mGameCreationStarted) {
			mGameCreationStarted = true;
			// Game creation starts on the first onResume, not when a GL surface is created as in
			// AndEngine.
			onCreateGame();
		} else if (mGameCreated) {
			onResumeGame();
		}
	}

	@Override
	protected void onPause() {
		mResumed = false;
		super.onPause();
		onPauseGame();
	}

	@Override
	protected void onDestroy() {
		if (mEngine != null) {
			mEngine.destroy();
		}
		super.onDestroy();
	}

	// resources -> scene -> engine.setScene -> populate; the game resumes once all three have reported back
	private void onCreateGame() {
		final OnPopulateSceneCallback populated = () -> {
			mGameCreated = true;
			if (mResumed) {
				onResumeGame();
			}
		};
		final OnCreateSceneCallback sceneCreated = pScene -> {
			mEngine.setScene(pScene);
			onPopulateScene(pScene, populated);
		};
		onCreateResources(() -> onCreateScene(sceneCreated));
	}

	@Override
	public synchronized void onResumeGame() {
		mEngine.start();
	}

	@Override
	public synchronized void onPauseGame() {
		mEngine.stop();
	}

	public Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public FontManager getFontManager() {
		return mEngine.getFontManager();
	}

	public SoundManager getSoundManager() {
		return mEngine.getSoundManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	public static FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
		return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}
}
