/*
 * Extends JYComboBox only to apply MJComponent's rendering hints to the Graphics before normal
 * painting.
 */
package com.daltevex.combobox;

import com.daltevex.crossplatform.swing.MJComponent;

import de.javasoft.combobox.JYComboBox;

import java.awt.Graphics;

public class MJYComboBox extends JYComboBox {

    public MJYComboBox() {
    }

    public MJYComboBox(Object[] items) {
        super(items);
    }

    @Override
    public void paint(Graphics g) {
        MJComponent.configureRenderingHints(g);
        super.paint(g);
    }
}
