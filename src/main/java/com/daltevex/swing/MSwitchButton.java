/*
 * Wraps a switch control as the view of an MLayer, preferring the Synthetica JYSwitchButton and
 * falling back to a plain JCheckBox if creating it throws. Model and text are delegated to the
 * view, and the layer UI sets rendering hints before painting.
 */
package com.daltevex.swing;

import com.daltevex.crossplatform.swing.MJComponent;

import de.javasoft.switchbutton.JYSwitchButton;

import java.awt.Graphics;

import javax.swing.ButtonModel;
import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class MSwitchButton extends MLayer<JCheckBox> {
    public MSwitchButton() {
        try {
            setView(new JYSwitchButton());
        } catch (Throwable e) {
            setView(new JCheckBox());
        }
        setUI(new SwitchButtonLayerUI());
    }

    public void setModel(ButtonModel newModel) {
        // Both view types are JCheckBox subclasses, so the model works with either.
        getView().setModel(newModel);
    }

    public void setText(String text) {
        getView().setText(text);
    }

    private static class SwitchButtonLayerUI<E> extends LayerUI<JCheckBox> {
        @Override
        public void paint(Graphics g, JComponent c) {
            // Rendering hints are set before the switch paints.
            MJComponent.configureRenderingHints(g);
            super.paint(g, c);
        }
    }
}
