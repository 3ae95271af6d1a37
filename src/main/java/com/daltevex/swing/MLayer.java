package com.daltevex.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JLayer;
import javax.swing.JPanel;

/**
 * A panel that shows one view component through a JLayer, whose LayerUI decorates it.
 */
public class MLayer<V extends Component> extends JPanel {
    private final JLayer<V> layer = new JLayer<V>();

    public MLayer() {
        super(new BorderLayout());
        add(layer, BorderLayout.CENTER);
    }

    public void setView(V view) {
        layer.setView(view);
    }

    public V getView() {
        return layer.getView();
    }

    public void setUI(javax.swing.plaf.LayerUI<? super V> ui) {
        layer.setUI(ui);
    }

    /**
     * The decoration that the library's layers paint their view with.
     */
    public static class LayerUI<V extends Component> extends javax.swing.plaf.LayerUI<V> {
        /**
         * Paints the view alone. JLayer would also paint its view's border as its own, which a
         * Synth look and feel (Nimbus, GTK) cannot do on anything but the view itself.
         */
        @Override
        public void paint(Graphics g, JComponent c) {
            Component view = ((JLayer<?>) c).getView();
            if (view != null) {
                Graphics viewGraphics = g.create(view.getX(), view.getY(), view.getWidth(), view.getHeight());
                if (c.isPaintingForPrint()) {
                    view.print(viewGraphics);
                } else {
                    view.paint(viewGraphics);
                }
                viewGraphics.dispose();
            }
        }
    }
}
