package com.zalbevio.wallpaper;

/**
 * A live wallpaper drawn by an AndEngine engine: it gives the engine, its texture manager and its
 * vertex buffer object manager. Its engines call onTick about once a second while visible, and
 * onResize when the surface changes size.
 */
public abstract class SceneContext extends android.service.wallpaper.WallpaperService {

	private final org.andengine.a.a engine = new org.andengine.a.a();
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();

	public org.andengine.a.a getEngine() {
		return engine;
	}

	public org.andengine.opengl.c.e getTextureManager() {
		return textureManager;
	}

	public org.andengine.opengl.d.e getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	protected void onTick() {
	}

	protected void onResize(final int width, final int height) {
	}

}
