// Stands in for AndEngine's texture region: keeps its size.
package org.andengine.opengl.c.c;

public class b {

	private final float width;
	private final float height;

	public b(final float pWidth, final float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public float b() {
		return width;
	}

	public float c() {
		return height;
	}

}
