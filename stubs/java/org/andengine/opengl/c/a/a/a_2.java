// Stands in for AndEngine's bitmap texture atlas: keeps its size; nothing is uploaded.
package org.andengine.opengl.c.a.a;

public class a_2 {

	public final int width;
	public final int height;

	public a_2(final org.andengine.opengl.c.e textureManager, final int pWidth, final int pHeight) {
		width = pWidth;
		height = pHeight;
	}

	/** Adds a source at a point of the atlas. */
	public void a(final d source, final int pX, final int pY) {
	}

	/** Loads the atlas. */
	public void f() {
	}

	/** Unloads the atlas. */
	public void l() {
	}

}
