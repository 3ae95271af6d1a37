/*
 * Stand-in for Synthetica's SyntheticaLookAndFeel (de.javasoft.plaf.synthetica), which no registry
 * serves. It is no look and feel: it only answers the scaling calls, at scale 1, since no
 * Synthetica scaling is in force here.
 */
package de.javasoft.plaf.synthetica;

import java.awt.Insets;

public class SyntheticaLookAndFeel {
    private static final SyntheticaLookAndFeel instance = new SyntheticaLookAndFeel();

    public static SyntheticaLookAndFeel getInstance() {
        return instance;
    }

    public int scaleInteger(int value) {
        return value;
    }

    public Insets scaleInsets(int top, int left, int bottom, int right) {
        return new Insets(scaleInteger(top), scaleInteger(left), scaleInteger(bottom), scaleInteger(right));
    }
}
