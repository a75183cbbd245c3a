package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: each source takes the first free
 * rectangle it fits in, which is then split into the part to its right and the part below it.
 */
public class BlackPawnTextureAtlasBuilder<A extends BitmapTextureAtlas> implements ITextureAtlasBuilder<A> {
	private final int mBorderSpacing;
	private final int mSourceSpacing;
	private final int mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
		this.mBorderSpacing = pBorderSpacing;
		this.mSourceSpacing = pSourceSpacing;
		this.mSourcePadding = pSourcePadding;
	}

	@Override
	public void build(final A pTextureAtlas) throws TextureAtlasBuilderException {
		final ArrayList<int[]> free = new ArrayList<int[]>();
		free.add(new int[] { this.mBorderSpacing, this.mBorderSpacing,
				pTextureAtlas.getWidth() - 2 * this.mBorderSpacing, pTextureAtlas.getHeight() - 2 * this.mBorderSpacing });
		// Sources are placed in the order they were added, unlike AndEngine's builder, which sorts
		// them by size first.
		for (final TextureRegion source : pTextureAtlas.getSources()) {
			final int width = source.getWidth() + 2 * this.mSourcePadding;
			final int height = source.getHeight() + 2 * this.mSourcePadding;
			int[] node = null;
			for (final int[] candidate : free) {
				if (width <= candidate[2] && height <= candidate[3]) {
					node = candidate;
					break;
				}
			}
			if (node == null) {
				throw new TextureAtlasBuilderException("A source does not fit on the atlas.");
			}
			free.remove(node);
			source.setTexturePosition(node[0] + this.mSourcePadding, node[1] + this.mSourcePadding);
			free.add(new int[] { node[0] + width + this.mSourceSpacing, node[1], node[2] - width - this.mSourceSpacing, height });
			free.add(new int[] { node[0], node[1] + height + this.mSourceSpacing, node[2], node[3] - height - this.mSourceSpacing });
		}
	}
}
