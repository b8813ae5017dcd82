/*
 * An empty package-private class with no fields or methods.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

class PlaceholderHolder {
}
