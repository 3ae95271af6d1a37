/*
 * Holds a window of doubles, from value to value + extent, inside a fixed minimum and maximum, and
 * tells registered listeners when the window changes. All three setters go through the
 * three-argument setValue, which notifies listeners only when the value or the extent actually
 * differs.
 */
package com.daltevex.util.range;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A range of doubles: a window from value to value + extent inside minimum to maximum. Listeners
 * hear of every change, with whoever made it as the event's source.
 */
public class MBoundedRangeModel {
    private final double minimum;
    private final double maximum;
    private double value;
    private double extent;
    private final List<MBoundedRangeListener> listeners = new CopyOnWriteArrayList<MBoundedRangeListener>();

    /**
     * The values are stored as given, with no clamping to minimum and maximum.
     */
    public MBoundedRangeModel(double value, double extent, double minimum, double maximum) {
        this.value = value;
        this.extent = extent;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMaximum() {
        return maximum;
    }

    public double getValue() {
        return value;
    }

    public double getExtent() {
        return extent;
    }

    public void setValue(Object source, double value, double extent) {
        // The comparison is exact, so setting value 2.0 and extent 1.0 when both are already 2.0
        // and 1.0 fires nothing. Each listener gets its own new event carrying the given source.
        if (this.value != value || this.extent != extent) {
            this.value = value;
            this.extent = extent;
            for (MBoundedRangeListener listener : listeners) {
                listener.boundedRangeChanged(new MBoundedRangeEvent(source));
            }
        }
    }

    public void setValue(Object source, double value) {
        setValue(source, value, extent);
    }

    public void setExtent(Object source, double extent) {
        setValue(source, value, extent);
    }

    public void addBoundedRangeListener(MBoundedRangeListener listener) {
        listeners.add(listener);
    }
}
