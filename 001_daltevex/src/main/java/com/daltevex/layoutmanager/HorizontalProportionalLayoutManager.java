package com.daltevex.layoutmanager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * Lays the children out side by side at full height, each as wide as its share of the width; a
 * child added without a RelativeProportionalConstraint gets no width.
 */
public class HorizontalProportionalLayoutManager implements LayoutManager2 {
    private final Map<Component, RelativeProportionalConstraint> constraints = new HashMap<Component, RelativeProportionalConstraint>();

    public void addLayoutComponent(Component comp, Object constraint) {
        if (constraint instanceof RelativeProportionalConstraint) {
            constraints.put(comp, (RelativeProportionalConstraint) constraint);
        }
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }

    private double proportion(Component comp) {
        RelativeProportionalConstraint constraint = constraints.get(comp);
        return constraint == null ? 0 : constraint.getProportion();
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
            double w = total == 0 ? 0 : width * proportion(comp) / total;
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
