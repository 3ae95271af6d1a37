package com.daltevex.layoutmanager;

/**
 * Marks a child of HorizontalProportionalLayoutManager that gets an equal share of the width.
 */
public class RelativeProportionalConstraint {
}
