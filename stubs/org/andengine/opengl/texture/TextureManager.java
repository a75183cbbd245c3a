package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureManager: the renderer's textures, and there is no renderer here. */
public class TextureManager {
}
