/*
 * Told through rangeChanged when an axis's world, screen or zoom changes.
 */
package com.daltevex.soom.lens.coordinate;

public interface CoordinateAxisListener {

    void rangeChanged(CoordinateAxisEvent evt);
}
