// Stands in for AndEngine's buildable bitmap texture atlas: nothing is uploaded.
package org.andengine.opengl.c.a.a;

public class c {

	public c(final org.andengine.opengl.c.e textureManager, final int pWidth, final int pHeight, final org.andengine.opengl.c.f options) {
	}

	/** Builds the atlas. */
	public void a(final org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
	}

	/** Loads the atlas. */
	public void f() {
	}

}
