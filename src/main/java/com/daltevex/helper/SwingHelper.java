package com.daltevex.helper;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

public class SwingHelper {

    /**
     * Gives the component its preferred size and places it in the middle of the container.
     */
    public static void center(Container container, Component component) {
        Dimension size = component.getPreferredSize();
        component.setBounds((container.getWidth() - size.width) / 2, (container.getHeight() - size.height) / 2, size.width, size.height);
    }
}
