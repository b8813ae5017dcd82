// Stands in for AndEngine's atlas builder.
package org.andengine.opengl.c.a.b.a;

public class a {

	public a(final int sourceSpacing, final int sourcePadding, final int texturePadding) {
	}

}
