package com.daltevex.util.range;

import java.util.EventObject;

/**
 * A change of a bounded range; the source is whoever made the change.
 */
public class MBoundedRangeEvent extends EventObject {
    private final MBoundedRangeModel rangeModel;

    public MBoundedRangeEvent(Object source, MBoundedRangeModel rangeModel) {
        super(source);
        this.rangeModel = rangeModel;
    }

    public MBoundedRangeModel getRangeModel() {
        return rangeModel;
    }
}
