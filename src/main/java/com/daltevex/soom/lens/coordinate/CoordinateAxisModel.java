/*
 * Positions are doubles everywhere except on screen, where they are whole pixels. Each axis has
 * separate inversion flags for the device side and the world side, and a zoom strategy that can
 * bend the normalized range. Listeners hear of changes through CoordinateAxisEvent. copy returns
 * another model.
 */
package com.daltevex.soom.lens.coordinate;

import com.daltevex.soom.lens.zoom.ZoomStrategy;

/**
 * Maps one axis between screen pixels, a normalized 0..1 range, a viewport and world coordinates.
 */
public interface CoordinateAxisModel {

    void setDeviceCoordinatesInverted(boolean deviceCoordinatesInverted);

    void setWorldCoordinatesInverted(boolean worldCoordinatesInverted);

    boolean getDeviceCoordinatesInverted();

    boolean getWorldCoordinatesInverted();

    void setZoomStrategy(ZoomStrategy zoomStrategy);

    ZoomStrategy getZoomStrategy();

    int getScreenSize();

    double getWorldMin();

    double getWorldMax();

    double getWorldRange();

    void setScreenSize(int size);

    void setWorld(double worldMinX, double worldMaxX);

    void setWorldMax(double worldMaxX);

    void setWorldMin(double worldMinX);

    double screenToWorld(int x);

    int worldToScreen(double x);

    double worldToNormalized(double x);

    double normalizedToWorld(double x);

    int normalizedToScreen(double xNormalized);

    void setViewport(double min, double max);

    void setViewportMax(double viewportMaxX);

    void setViewportMin(double viewportMinX);

    double getViewportRange();

    double getViewportMin();

    double getViewportMax();

    double normalizedToViewport(double xNormalized);

    double viewportToNormalized(double viewport);

    int viewportToScreen(double xViewport);

    double screenToViewport(int xScreen);

    void addCoordinateListener(CoordinateAxisListener listener);

    void addWeakCoordinateListener(CoordinateAxisListener listener);

    void removeCoordinateListener(CoordinateAxisListener listener);

    CoordinateAxisModel copy();
}
