package com.daltevex.util.swing.print;

import java.awt.print.Paper;

/**
 * A4 paper, 210 by 297 mm, with a margin of half an inch.
 */
public class A4PortraitPaper extends Paper {
    private static final double WIDTH = 210 / 25.4 * 72;
    private static final double HEIGHT = 297 / 25.4 * 72;
    private static final double MARGIN = 36;

    public A4PortraitPaper() {
        setSize(WIDTH, HEIGHT);
        setImageableArea(MARGIN, MARGIN, WIDTH - 2 * MARGIN, HEIGHT - 2 * MARGIN);
    }
}
