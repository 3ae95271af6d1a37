package com.daltevex.crossplatform.swing;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * A panel that paints with the library's rendering hints.
 */
public class MJPanel extends JPanel {

    @Override
    public void paint(Graphics g) {
        MJComponent.configureRenderingHints(g);
        super.paint(g);
    }
}
