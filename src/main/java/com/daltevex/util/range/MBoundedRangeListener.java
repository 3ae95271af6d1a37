/*
 * Callback for changes to an MBoundedRangeModel's value or extent.
 */
package com.daltevex.util.range;

public interface MBoundedRangeListener {

    void boundedRangeChanged(MBoundedRangeEvent e);
}
