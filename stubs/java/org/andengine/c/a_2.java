// Stands in for AndEngine's plain entity.
package org.andengine.c;

public class a_2 extends c_2 {

	public a_2(final float pX, final float pY) {
		a_(pX, pY);
	}

}
