// Stands in for AndEngine's entity: keeps the scene graph and draws nothing.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

	public float x;
	public float y;
	public float rotation;
	public Object userData;
	public c_2 parent;
	public final List<c_2> children = new ArrayList<>();

	/** Attaches a child. */
	public void b(final c_2 child) {
		child.parent = this;
		children.add(child);
	}

	/** Detaches a child; nothing happens where it is not one. */
	public void c(final c_2 child) {
		if (children.remove(child)) {
			child.parent = null;
		}
	}

	/** Sets the position in the parent. */
	public void a_(final float pX, final float pY) {
		x = pX;
		y = pY;
	}

	/** Sets the rotation in degrees. */
	public void c(final float degrees) {
		rotation = degrees;
	}

	public void a(final Object data) {
		userData = data;
	}

	public Object n() {
		return userData;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " at " + x + "," + y + (rotation != 0 ? " turned " + rotation : "")
				+ (userData != null ? " holding " + userData : "") + (children.isEmpty() ? "" : " " + children);
	}

}
