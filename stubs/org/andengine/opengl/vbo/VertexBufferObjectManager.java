package org.andengine.opengl.vbo;

/** Stand-in for AndEngine's VertexBufferObjectManager: the renderer's vertex buffers, and there is no renderer here. */
public class VertexBufferObjectManager {
}
