/*
 * Told through propertiesChanged after a PropertiesModel's setValue or reload.
 */
package com.daltevex.resources.properties;

import java.util.EventListener;

public interface PropertiesListener extends EventListener {

    void propertiesChanged(PropertiesEvent e);
}
