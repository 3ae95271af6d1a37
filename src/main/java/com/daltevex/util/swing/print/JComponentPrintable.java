package com.daltevex.util.swing.print;

import java.awt.Component;

/**
 * Prints a component on one page, scaled down to the page with fitToPage, else at its own size.
 */
public class JComponentPrintable extends ComponentPrintable {

    public JComponentPrintable(Component component, boolean fitToPage) {
        super(component, fitToPage);
    }
}
