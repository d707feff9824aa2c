// Stand-in for the AndEngine (org.andengine) written for this project: binary-tree ("black pawn") packing, used here to check that the sources fit.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.source.ITextureAtlasSource;

/**
 * Packs the sources into a binary tree, longest side first, only to check that all fit, and throws
 * when one does not; unlike AndEngine's builder it places nothing, as the positions it finds are
 * never handed to the atlas.
 */
public class BlackPawnTextureAtlasBuilder<S extends ITextureAtlasSource, T extends ITexture> implements ITextureAtlasBuilder<S, T> {
	private final int mTextureAtlasBorderSpacing;
	private final int mTextureAtlasSourceSpacing;
	private final int mTextureAtlasSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding) {
		mTextureAtlasBorderSpacing = pTextureAtlasBorderSpacing;
		mTextureAtlasSourceSpacing = pTextureAtlasSourceSpacing;
		mTextureAtlasSourcePadding = pTextureAtlasSourcePadding;
	}

	@Override
	public void build(final T pTextureAtlas, final List<S> pTextureAtlasSources) throws TextureAtlasBuilderException {
		final List<S> sources = new ArrayList<>(pTextureAtlasSources);
		sources.sort((a, b) -> Integer.compare(Math.max(b.getTextureWidth(), b.getTextureHeight()), Math.max(a.getTextureWidth(), a.getTextureHeight())));
		// every source takes its spacing on the right/bottom; the root is as much larger, so the last row/column needs none
		final Node root = new Node(mTextureAtlasBorderSpacing, mTextureAtlasBorderSpacing,
				pTextureAtlas.getWidth() - 2 * mTextureAtlasBorderSpacing + mTextureAtlasSourceSpacing, pTextureAtlas.getHeight() - 2 * mTextureAtlasBorderSpacing + mTextureAtlasSourceSpacing);
		for (final S source : sources) {
			final int width = source.getTextureWidth() + 2 * mTextureAtlasSourcePadding + mTextureAtlasSourceSpacing;
			final int height = source.getTextureHeight() + 2 * mTextureAtlasSourcePadding + mTextureAtlasSourceSpacing;
			if (!root.insert(width, height)) {
				throw new TextureAtlasBuilderException("Could not build: " + source + " (" + source.getTextureWidth() + "x" + source.getTextureHeight() + ") does not fit into the "
						+ pTextureAtlas.getWidth() + "x" + pTextureAtlas.getHeight() + " texture atlas");
			}
		}
	}

	private static final class Node {
		private final int mX;
		private final int mY;
		private final int mWidth;
		private final int mHeight;
		private Node mChildA;
		private Node mChildB;
		private boolean mUsed;

		Node(final int pX, final int pY, final int pWidth, final int pHeight) {
			mX = pX;
			mY = pY;
			mWidth = pWidth;
			mHeight = pHeight;
		}

		boolean insert(final int pWidth, final int pHeight) {
			if (mChildA != null) {
				return mChildA.insert(pWidth, pHeight) || mChildB.insert(pWidth, pHeight);
			}
			if (mUsed || pWidth > mWidth || pHeight > mHeight) {
				return false;
			}
			if (pWidth == mWidth && pHeight == mHeight) {
				mUsed = true;
				return true;
			}
			if (mWidth - pWidth > mHeight - pHeight) {
				mChildA = new Node(mX, mY, pWidth, mHeight);
				mChildB = new Node(mX + pWidth, mY, mWidth - pWidth, mHeight);
			} else {
				mChildA = new Node(mX, mY, mWidth, pHeight);
				mChildB = new Node(mX, mY + pHeight, mWidth, mHeight - pHeight);
			}
			return mChildA.insert(pWidth, pHeight);
		}
	}
}
