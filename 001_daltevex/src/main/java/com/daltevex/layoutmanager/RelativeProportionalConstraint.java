package com.daltevex.layoutmanager;

/**
 * The share of the width that a child of HorizontalProportionalLayoutManager gets, relative to the
 * other children's shares.
 */
public class RelativeProportionalConstraint {
    private final double proportion;

    public RelativeProportionalConstraint() {
        this.proportion = 1;
    }

    public double getProportion() {
        return proportion;
    }
}
