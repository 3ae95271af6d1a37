package com.daltevex.util.swing.export.format;

import java.awt.Component;
import java.awt.Graphics2D;

/**
 * An export format that draws a component into a Graphics2D of its size.
 */
public abstract class AbstractGraphicsExportFormat {

    protected int getExportWidth(Component component) {
        return component.getWidth();
    }

    protected int getExportHeight(Component component) {
        return component.getHeight();
    }

    protected void print(Component component, Graphics2D g) {
        component.print(g);
    }
}
