// Stands in for AndEngine's factory of regions from bitmap sources: a region the size of the source.
package org.andengine.opengl.c.c;

public class d {

	public static c a(final org.andengine.opengl.c.a.a.a_2 atlas, final org.andengine.opengl.c.a.a.d source, final int pX, final int pY) {
		return new c(source.a(), source.b());
	}

}
