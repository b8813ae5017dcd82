// Stands in for AndEngine's texture region of an atlas.
package org.andengine.opengl.c.c;

public class c extends b {

	public c(final float pWidth, final float pHeight) {
		super(pWidth, pHeight);
	}

}
