/*
 * Prints a component as a single page. Any page index above 0 returns NO_SUCH_PAGE, and page 0 is
 * drawn on a copy of the graphics, shifted to the origin of the imageable area.
 */
package com.daltevex.util.swing.print;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * Prints a component on one page, in the page's imageable area, scaled down to fit it.
 */
public class ComponentPrintable implements Printable {
    private final Component component;
    private final boolean fitToPage;

    public ComponentPrintable(Component component) {
        this(component, true);
    }

    protected ComponentPrintable(Component component, boolean fitToPage) {
        this.component = component;
        this.fitToPage = fitToPage;
    }

    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) {
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
        Graphics2D g2 = (Graphics2D) graphics.create();
        g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        // The scale never exceeds 1, so only oversized components shrink. For example, a 1000 by
        // 500 component on a 500 by 700 area is scaled by min(0.5, 1.4) = 0.5. A component with
        // zero width or height is printed unscaled, which avoids dividing by zero.
        if (fitToPage && component.getWidth() > 0 && component.getHeight() > 0) {
            double scale = Math.min(1, Math.min(pageFormat.getImageableWidth() / component.getWidth(), pageFormat.getImageableHeight() / component.getHeight()));
            g2.scale(scale, scale);
        }
        component.printAll(g2);
        g2.dispose();
        return PAGE_EXISTS;
    }
}
