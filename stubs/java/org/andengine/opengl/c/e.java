// Stands in for AndEngine's texture manager; with nothing drawn it holds nothing.
package org.andengine.opengl.c;

public class e {
}
