// Stands in for AndEngine's scene: an entity that hands touches to its registered touch areas.
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.c_2;

public class e extends c_2 {

	private final List<d> touchAreas = new ArrayList<>();

	/** Registers a touch area. */
	public void a(final d area) {
		touchAreas.add(area);
	}

	/** Hands a touch to the first area, attached to this scene and holding the point, that takes it. */
	public boolean a(final org.andengine.input.a.a_2 event) {
		for (final d area : touchAreas) {
			c_2 top = (c_2) area;
			while (top.parent != null) {
				top = top.parent;
			}
			final float[] local = area.b(event.x, event.y);
			if (top == this && local != null && area.a(event, local[0], local[1])) {
				return true;
			}
		}
		return false;
	}

}
