package org.andengine.opengl.util;

/** Stand-in for AndEngine's GLState: the renderer's OpenGL state, and there is no renderer here. */
public class GLState {
}
