/*
 * Gives every child the parent's full inner height and splits the inner width evenly among the
 * children added with a RelativeProportionalConstraint. Any other child is still placed, at the
 * running x, with zero width. Preferred and minimum sizes ignore the constraint: they add up all
 * children's widths, take the tallest height, and add the insets.
 */
package com.daltevex.layoutmanager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashSet;
import java.util.Set;

/**
 * Lays the children out side by side at full height; those added with a
 * RelativeProportionalConstraint share the width equally, the others get no width.
 */
public class HorizontalProportionalLayoutManager implements LayoutManager2 {
    /**
     * Membership here is the whole constraint: a child gets weight 1 if present, 0 if not.
     */
    private final Set<Component> constrained = new HashSet<Component>();

    public void addLayoutComponent(Component comp, Object constraint) {
        if (constraint instanceof RelativeProportionalConstraint) {
            constrained.add(comp);
        }
    }

    /**
     * Children added by name register nothing, so they get zero width.
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
        constrained.remove(comp);
    }

    private double proportion(Component comp) {
        return constrained.contains(comp) ? 1 : 0;
    }

    public void layoutContainer(Container parent) {
        Insets insets = parent.getInsets();
        int width = parent.getWidth() - insets.left - insets.right;
        int height = parent.getHeight() - insets.top - insets.bottom;
        double total = 0;
        for (Component comp : parent.getComponents()) {
            total += proportion(comp);
        }
        double x = insets.left;
        for (Component comp : parent.getComponents()) {
            // With no constrained child the total is 0, and every width becomes 0 instead of
            // dividing by zero.
            double w = total == 0 ? 0 : width * proportion(comp) / total;
            // Rounding both edges rather than the width leaves no gaps and fills the width
            // exactly: width 100 and three constrained children give edges 0, 33.33, 66.67 and
            // 100, so rounded edges 0, 33, 67, 100 and widths 33, 34, 33.
            comp.setBounds((int) Math.round(x), insets.top, (int) Math.round(x + w) - (int) Math.round(x), height);
            x += w;
        }
    }

    private Dimension size(Container parent, boolean preferred) {
        Insets insets = parent.getInsets();
        Dimension size = new Dimension();
        for (Component comp : parent.getComponents()) {
            Dimension d = preferred ? comp.getPreferredSize() : comp.getMinimumSize();
            size.width += d.width;
            size.height = Math.max(size.height, d.height);
        }
        size.width += insets.left + insets.right;
        size.height += insets.top + insets.bottom;
        return size;
    }

    public Dimension preferredLayoutSize(Container parent) {
        return size(parent, true);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return size(parent, false);
    }

    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    public void invalidateLayout(Container target) {
    }
}
