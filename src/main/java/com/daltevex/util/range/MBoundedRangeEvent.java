package com.daltevex.util.range;

import java.util.EventObject;

/**
 * A change of a bounded range; the source is whoever made the change.
 */
public class MBoundedRangeEvent extends EventObject {

    public MBoundedRangeEvent(Object source) {
        super(source);
    }
}
