/*
 * Wraps a font-choosing combo box in a panel and forwards the MAbstractComboBox calls to it. The
 * constructor creates a FontComboBox and adds it as the panel's only child. Each method forwards
 * to jideComboBox when it is non-null, and to swingComboBox otherwise. Action listeners pass
 * through a WeakActionListeners helper on both add and remove, so the caller must remove with the
 * same listener object it added.
 */
package com.daltevex.combobox;

import com.jidesoft.combobox.FontComboBox;
import com.daltevex.crossplatform.swing.MJPanel;
import com.daltevex.helper.WeakActionListeners;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;
import javax.swing.OverlayLayout;

public class MFontComboBox extends MJPanel implements MAbstractComboBox {
    private FontComboBox jideComboBox;
    private JComboBox swingComboBox;
    /**
     * Keyed by the caller's listener: create is called on add and remove on removal.
     */
    private final WeakActionListeners actionListeners = new WeakActionListeners();

    public MFontComboBox() {
        // OverlayLayout stacks children in one area, so the single combo box gets the panel's
        // space.
        this.setLayout(new OverlayLayout(this));
        jideComboBox = new FontComboBox();

        if (jideComboBox != null) {
            this.add(jideComboBox);
        } else {
            this.add(swingComboBox);
        }
    }

    public void setRenderer(ListCellRenderer listCellRenderer) {
        if (jideComboBox != null) {
            jideComboBox.setRenderer(listCellRenderer);
        } else {
            swingComboBox.setRenderer(listCellRenderer);
        }
    }

    public void setStretchToFit(boolean b) {
        // Stretch-to-fit exists only on the FontComboBox delegate; on the other path the call is
        // ignored.
        if (jideComboBox != null) {
            jideComboBox.setStretchToFit(b);
        }

    }

    public void setEditable(boolean b) {
        if (jideComboBox != null) {
            jideComboBox.setEditable(b);
        } else {
            swingComboBox.setEditable(b);
        }

    }

    @Override
    public void addItemListener(ItemListener listener) {
        if (jideComboBox != null) {
            jideComboBox.addItemListener(listener);
        } else {
            swingComboBox.addItemListener(listener);
        }
    }

    @Override
    public void removeItemListener(ItemListener listener) {
        if (jideComboBox != null) {
            jideComboBox.removeItemListener(listener);
        } else {
            swingComboBox.removeItemListener(listener);
        }
    }

    @Override
    public Object getSelectedItem() {
        if (jideComboBox != null) {
            return jideComboBox.getSelectedItem();
        } else {
            return swingComboBox.getSelectedItem();
        }
    }

    @Override
    public void setModel(ComboBoxModel comboBoxModel) {
        if (jideComboBox != null) {
            jideComboBox.setModel(comboBoxModel);
        } else {
            swingComboBox.setModel(comboBoxModel);
        }
    }

    @Override
    public ComboBoxModel getModel() {
        if (jideComboBox != null) {
            return jideComboBox.getModel();
        } else {
            return swingComboBox.getModel();
        }
    }

    @Override
    public void setSelectedItem(Object item) {
        if (jideComboBox != null) {
            jideComboBox.setSelectedItem(item);
        } else {
            swingComboBox.setSelectedItem(item);
        }
    }

    @Override
    public void addActionListener(ActionListener listener) {
        if (jideComboBox != null) {
            // The delegate gets the listener built by actionListeners.create for this delegate,
            // not the caller's object.
            jideComboBox.addActionListener(actionListeners.create(listener, jideComboBox));
        } else {
            swingComboBox.addActionListener(actionListeners.create(listener, swingComboBox));
        }
    }

    @Override
    public void removeActionListener(ActionListener listener) {
        if (jideComboBox != null) {
            jideComboBox.removeActionListener(actionListeners.remove(listener));
        } else {
            swingComboBox.removeActionListener(actionListeners.remove(listener));
        }
    }

    @Override
    public Dimension getMinimumSize() {
        // A zero minimum width lets layouts shrink the panel horizontally; the height is
        // unchanged.
        final Dimension size = super.getMinimumSize();
        size.width = 0;
        return size;
    }

}
