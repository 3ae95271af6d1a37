package com.daltevex.util.java2d;

import java.awt.RenderingHints;

/**
 * The rendering hints that components paint with: antialiased shapes and text by default.
 */
public class RenderingHintsModel {
    private final RenderingHints renderingHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    public RenderingHintsModel() {
        renderingHints.put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }

    public RenderingHints getRenderingHints() {
        return renderingHints;
    }
}
