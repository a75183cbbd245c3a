package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Stand-in for AndEngine's TextureRegion: a place on an atlas, filled by an asset of its own size.
 * It shows whichever source the atlas now holds at that place.
 */
public class TextureRegion {
	private final BitmapTextureAtlas mTexture;
	private final String mAsset;
	private int mTextureX;
	private int mTextureY;
	private final int mWidth;
	private final int mHeight;

	public TextureRegion(final BitmapTextureAtlas pTexture, final String pAsset, final int pTextureX,
			final int pTextureY, final int pWidth, final int pHeight) {
		this.mTexture = pTexture;
		this.mAsset = pAsset;
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public void setTexturePosition(final int pTextureX, final int pTextureY) {
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	/** The asset that this place on the atlas shows now, or null once the atlas was cleared. */
	public String getAsset() {
		for (final TextureRegion source : this.mTexture.getSources()) {
			if (source.mTextureX == this.mTextureX && source.mTextureY == this.mTextureY) {
				return source.mAsset;
			}
		}
		return null;
	}
}
