// Stands in for AndEngine's bitmap texture atlas: nothing is uploaded.
package org.andengine.opengl.c.a.a;

public class a_2 {

	public a_2(final org.andengine.opengl.c.e textureManager, final int pWidth, final int pHeight) {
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
