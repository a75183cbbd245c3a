package org.andengine.opengl.texture.atlas.buildable.builder;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Stand-in for AndEngine's ITextureAtlasBuilder: places an atlas' sources on it. */
public interface ITextureAtlasBuilder<A extends BitmapTextureAtlas> {
	void build(A pTextureAtlas) throws TextureAtlasBuilderException;

	class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(final String pMessage) {
			super(pMessage);
		}
	}
}
