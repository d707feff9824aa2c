// Stand-in for the AndEngine (org.andengine) written for this project: a region cut into cols x rows tiles; getWidth/getHeight give one tile.
package org.andengine.opengl.texture.region;

/**
 * Keeps no current tile index, so every tile counts the same.
 */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(final float pTextureWidth, final float pTextureHeight, final int pTileColumns, final int pTileRows) {
		super(pTextureWidth, pTextureHeight);
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	@Override
	public int getTileCount() {
		return mTileColumns * mTileRows;
	}

	@Override
	public float getTileWidth() {
		return mTextureWidth / mTileColumns;
	}

	@Override
	public float getTileHeight() {
		return mTextureHeight / mTileRows;
	}

	@Override
	public float getWidth() {
		return getTileWidth();
	}

	@Override
	public float getHeight() {
		return getTileHeight();
	}
}
