/*
 * Reverses a wrapped comparator by swapping the arguments it is given.
 */
package com.daltevex;

import java.util.Comparator;

/**
 * Reversed comparator.
 */
public class ReverseComparator<T> implements Comparator<T> {

    private Comparator<T> comparator;

    public ReverseComparator(Comparator<T> cmp) {
        // This check runs only when assertions are enabled; otherwise a null surfaces as a
        // NullPointerException on first use.
        assert cmp != null;
        this.comparator = cmp;
    }

    @Override
    public int compare(T t1, T t2) {
        return comparator.compare(t2, t1);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof ReverseComparator && comparator.equals(((ReverseComparator) o).comparator));
    }

    @Override
    public int hashCode() {
        // Flipping the sign bit keeps this hash apart from the wrapped comparator's hash; for
        // example, 5 becomes -2147483643.
        return comparator.hashCode() ^ Integer.MIN_VALUE;
    }

    @Override
    public Comparator<T> reversed() {
        return comparator;
    }
}
