// Stands in for AndEngine's bitmap texture source: an image of a width and a height.
package org.andengine.opengl.c.a.a;

public interface d {

	int a();

	int b();

}
