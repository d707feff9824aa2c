// Stand-in for the AndEngine (org.andengine) written for this project: an asset image, sized from its bounds; a missing asset is logged and has size 0.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.debug.Debug;

public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final String mAssetPath;
	private final int mWidth;
	private final int mHeight;

	public AssetBitmapTextureAtlasSource(final AssetManager pAssetManager, final String pAssetPath) {
		mAssetPath = pAssetPath;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			Debug.e("Failed loading the asset '" + pAssetPath + "'", e);
		}
		mWidth = Math.max(0, options.outWidth);
		mHeight = Math.max(0, options.outHeight);
	}

	@Override
	public int getTextureWidth() {
		return mWidth;
	}

	@Override
	public int getTextureHeight() {
		return mHeight;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "(" + mAssetPath + ")";
	}
}
