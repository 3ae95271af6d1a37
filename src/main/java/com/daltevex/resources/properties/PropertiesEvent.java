package com.daltevex.resources.properties;

import java.util.EventObject;

/**
 * Tells that the properties of a PropertiesModel changed.
 */
public class PropertiesEvent extends EventObject {

    public PropertiesEvent(PropertiesModel source) {
        super(source);
    }
}
