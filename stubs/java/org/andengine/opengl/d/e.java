// Stands in for AndEngine's vertex buffer object manager; with nothing drawn it holds nothing.
package org.andengine.opengl.d;

public class e {
}
