package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureOptions: how the renderer filters a texture. */
public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
