// Stand-in for the AndEngine (org.andengine) written for this project: regions made from asset images added to a buildable atlas.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public final class BitmapTextureAtlasTextureRegionFactory {
	private BitmapTextureAtlasTextureRegionFactory() {
	}

	/**
	 * The asset path is used as given; AndEngine's factory prefixes its asset base path. The
	 * region gets no position in the atlas.
	 */
	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final AssetManager pAssetManager, final String pAssetPath) {
		final AssetBitmapTextureAtlasSource source = new AssetBitmapTextureAtlasSource(pAssetManager, pAssetPath);
		pBuildableBitmapTextureAtlas.addTextureAtlasSource(source);
		return new TextureRegion(source.getTextureWidth(), source.getTextureHeight());
	}

	public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final AssetManager pAssetManager, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		final AssetBitmapTextureAtlasSource source = new AssetBitmapTextureAtlasSource(pAssetManager, pAssetPath);
		pBuildableBitmapTextureAtlas.addTextureAtlasSource(source);
		return new TiledTextureRegion(source.getTextureWidth(), source.getTextureHeight(), pTileColumns, pTileRows);
	}
}
