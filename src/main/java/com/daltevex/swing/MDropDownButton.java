/*
 * Wraps a button as the view of an MLayer, preferring the Synthetica DropDownButton and falling
 * back to a plain JButton if creating it throws. The popup menu is created lazily and attached
 * only to a DropDownButton, and the layer UI sets rendering hints before painting.
 */
package com.daltevex.swing;

import com.daltevex.crossplatform.swing.MJComponent;

import de.javasoft.syntheticaaddons.DropDownButton;

import java.awt.Graphics;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;

public class MDropDownButton extends MLayer<JButton> {
    protected JPopupMenu popup;

    public MDropDownButton(Action a) {
        try {
            setView(new DropDownButton(a));
        } catch (Throwable e) {
            setView(new JButton(a));
        }

        setUI(new DropDownButtonLayerUI());
    }

    public void setText(String text) {
        getView().setText(text);
    }

    public JPopupMenu getPopupMenu() {
        // The first call creates the menu and later calls return the same one; with a plain
        // JButton the menu is returned but attached to nothing.
        if (popup == null) {
            popup = createPopupMenu();
            if (getView() instanceof DropDownButton) {
                ((DropDownButton) getView()).setPopupMenu(popup);
            }
        }
        return popup;
    }

    /**
     * Override point for subclasses that need their own menu.
     */
    protected JPopupMenu createPopupMenu() {
        return new JPopupMenu();
    }

    private static class DropDownButtonLayerUI<E> extends LayerUI<JButton> {
        @Override
        public void paint(Graphics g, JComponent c) {
            // Rendering hints are set before the button paints.
            MJComponent.configureRenderingHints(g);
            super.paint(g, c);
        }
    }
}
