// Stands in for AndEngine's touch area.
package org.andengine.c.b;

public interface d {

	/** The scene point in this area's own coordinates, or null where the area does not hold it. */
	float[] b(float sceneX, float sceneY);

	/** Called for a touch inside the area; true where the area handled it. */
	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);

}
