package com.daltevex.soom.lens.coordinate;

import java.util.EventObject;

/**
 * Tells what part of a coordinate axis changed: its world range, its screen or its zoom.
 */
public class CoordinateAxisEvent extends EventObject {

    public enum Type {
        World, Screen, Zoom
    }

    private final CoordinateAxisModel axisModel;
    private final Type type;

    public CoordinateAxisEvent(Object source, CoordinateAxisModel axisModel, Type type) {
        super(source);
        this.axisModel = axisModel;
        this.type = type;
    }

    public CoordinateAxisModel getAxisModel() {
        return axisModel;
    }

    public Type getType() {
        return type;
    }
}
