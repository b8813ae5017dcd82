// Stands in for AndEngine's sprite: an entity the size of its texture region, and a touch area.
package org.andengine.c.d;

import org.andengine.c.c_2;

public class a_2 extends c_2 implements org.andengine.c.b.d {

	public final org.andengine.opengl.c.c.b region;

	public a_2(final float pX, final float pY, final org.andengine.opengl.c.c.b pRegion, final org.andengine.opengl.d.e vbom) {
		a_(pX, pY);
		region = pRegion;
	}

	/** Disposes the sprite; with nothing uploaded there is nothing to free. */
	public void o() {
	}

	@Override
	public float[] b(final float sceneX, final float sceneY) {
		float left = 0;
		float top = 0;
		for (c_2 entity = this; entity != null; entity = entity.parent) {
			left += entity.x;
			top += entity.y;
		}
		final float[] local = { sceneX - left, sceneY - top };
		final boolean inside = local[0] >= 0 && local[1] >= 0 && local[0] < region.b() && local[1] < region.c();
		return inside ? local : null;
	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 event, final float localX, final float localY) {
		return false;
	}

	@Override
	public String toString() {
		return super.toString().replaceFirst(" at ", " " + (int) region.b() + "x" + (int) region.c() + " at ");
	}

}
