package com.daltevex.soom.lens.zoom;

/**
 * Bends the normalized 0..1 range, such as a lens that magnifies part of it.
 */
public interface ZoomStrategy {

    double normalizedToZoomed(double x);

    double zoomedToNormalized(double x);
}
