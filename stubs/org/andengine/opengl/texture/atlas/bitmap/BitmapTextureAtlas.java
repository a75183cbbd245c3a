package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.region.TextureRegion;

/** Stand-in for AndEngine's BitmapTextureAtlas: a texture of a given size and the sources placed on it. */
public class BitmapTextureAtlas {
	private final int mWidth;
	private final int mHeight;
	private final ArrayList<TextureRegion> mSources = new ArrayList<TextureRegion>();

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	public ArrayList<TextureRegion> getSources() {
		return this.mSources;
	}

	public void clearTextureAtlasSources() {
		this.mSources.clear();
	}

	/** Loading hands the texture to the renderer, and there is none here. */
	public void load() {
	}
}
