// Stands in for AndEngine's atlas builder exception.
package org.andengine.opengl.c.a.b.a;

public class f extends Exception {
}
