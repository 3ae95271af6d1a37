/*
 * Wraps a list combo box in a panel and picks its delegate at construction by trying three kinds
 * in turn: MJYComboBox, then ListComboBox, then a plain JComboBox. The first delegate that exists,
 * checked in the order jyComboBox, jideComboBox, swingComboBox, is added as the child and receives
 * every forwarded call. Only the ListComboBox and JComboBox paths wrap action listeners through
 * WeakActionListeners; the MJYComboBox path registers them directly. Options such as the converter
 * and stretch-to-fit reach only the delegates that support them.
 */
package com.daltevex.combobox;

import com.jidesoft.combobox.ListComboBox;
import com.jidesoft.converter.ObjectConverter;
import com.daltevex.crossplatform.swing.MJPanel;
import com.daltevex.helper.WeakActionListeners;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;
import javax.swing.OverlayLayout;

public class MListComboBox extends MJPanel implements MAbstractComboBox {
    private ListComboBox jideComboBox;
    private JComboBox swingComboBox;
    private MJYComboBox jyComboBox;
    private final WeakActionListeners actionListeners = new WeakActionListeners();

    public MListComboBox() {
        this.setLayout(new OverlayLayout(this));

        // If the MJYComboBox constructor throws, jyComboBox stays null and the ListComboBox
        // attempt below runs. A message goes to standard output.
        try {
            jyComboBox = new MJYComboBox();
            jyComboBox.setEditable(false);
        } catch (Exception e) {
            System.out.println("JYComboBox cannot be instanciated... falling back.");
        }

        if (jyComboBox == null) {
            try {
                jideComboBox = new ListComboBox();
                jideComboBox.setEditable(false);
                jideComboBox.setStretchToFit(true);
                jideComboBox.setPrototypeDisplayValue("Dummy");
            } catch (Exception e) {
                swingComboBox = new JComboBox();
            }
        }

        if (jyComboBox != null) {
            this.add(jyComboBox);
        } else if (jideComboBox != null) {
            this.add(jideComboBox);
        } else {
            this.add(swingComboBox);
        }
    }

    public void setRenderer(ListCellRenderer listCellRenderer) {
        if (jyComboBox != null) {
            jyComboBox.setRenderer(listCellRenderer);
        } else if (jideComboBox != null) {
            jideComboBox.setRenderer(listCellRenderer);
        } else {
            swingComboBox.setRenderer(listCellRenderer);
        }
    }

    public void setStretchToFit(boolean b) {
        // On MJYComboBox the flag controls whether the popup can be resized. The plain JComboBox
        // path ignores the call.
        if (jyComboBox != null) {
            jyComboBox.setPopupResizable(b);
        } else if (jideComboBox != null) {
            jideComboBox.setStretchToFit(b);
        }
    }

    public void setEditable(boolean b) {
        if (jyComboBox != null) {
            jyComboBox.setEditable(b);
        } else if (jideComboBox != null) {
            jideComboBox.setEditable(b);
        } else {
            swingComboBox.setEditable(b);
        }
    }

    @Override
    public void addItemListener(ItemListener listener) {
        if (jyComboBox != null) {
            jyComboBox.addItemListener(listener);
        } else if (jideComboBox != null) {
            jideComboBox.addItemListener(listener);
        } else {
            swingComboBox.addItemListener(listener);
        }
    }

    @Override
    public void removeItemListener(ItemListener listener) {
        if (jyComboBox != null) {
            jyComboBox.removeItemListener(listener);
        } else if (jideComboBox != null) {
            jideComboBox.removeItemListener(listener);
        } else {
            swingComboBox.removeItemListener(listener);
        }
    }

    @Override
    public Object getSelectedItem() {
        if (jyComboBox != null) {
            return jyComboBox.getSelectedItem();
        } else if (jideComboBox != null) {
            return jideComboBox.getSelectedItem();
        } else {
            return swingComboBox.getSelectedItem();
        }
    }

    @Override
    public void setModel(ComboBoxModel comboBoxModel) {
        if (jyComboBox != null) {
            jyComboBox.setModel(comboBoxModel);
        } else if (jideComboBox != null) {
            jideComboBox.setModel(comboBoxModel);
        } else {
            swingComboBox.setModel(comboBoxModel);
        }
    }

    @Override
    public ComboBoxModel getModel() {
        if (jyComboBox != null) {
            return jyComboBox.getModel();
        } else if (jideComboBox != null) {
            return jideComboBox.getModel();
        } else {
            return swingComboBox.getModel();
        }
    }

    public void addItem(Object o) {
        if (jyComboBox != null) {
            jyComboBox.addItem(o);
        } else if (jideComboBox != null) {
            jideComboBox.addItem(o);
        } else {
            swingComboBox.addItem(o);
        }
    }

    public void setSelectedIndex(int i) {
        if (jyComboBox != null) {
            jyComboBox.setSelectedIndex(i);
        } else if (jideComboBox != null) {
            jideComboBox.setSelectedIndex(i);
        } else {
            swingComboBox.setSelectedIndex(i);
        }
    }

    @Override
    public void setSelectedItem(Object item) {
        if (jyComboBox != null) {
            jyComboBox.setSelectedItem(item);
        } else if (jideComboBox != null) {
            jideComboBox.setSelectedItem(item);
        } else {
            swingComboBox.setSelectedItem(item);
        }
    }

    @Override
    public void addActionListener(ActionListener listener) {
        if (jyComboBox != null) {
            // Registered directly, without the weak wrapper. removeActionListener follows the same
            // branch, because the delegate is fixed at construction, so add and remove stay
            // paired.
            jyComboBox.addActionListener(listener);
        } else if (jideComboBox != null) {
            jideComboBox.addActionListener(actionListeners.create(listener, jideComboBox));
        } else {
            swingComboBox.addActionListener(actionListeners.create(listener, swingComboBox));
        }
    }

    @Override
    public void removeActionListener(ActionListener listener) {
        if (jyComboBox != null) {
            jyComboBox.removeActionListener(listener);
        } else if (jideComboBox != null) {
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

    public void setConverter(ObjectConverter converter) {
        // The converter is applied only to ListComboBox, and only when no MJYComboBox was built.
        if (jyComboBox == null && jideComboBox != null) {
            jideComboBox.setConverter(converter);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (jyComboBox != null) {
            jyComboBox.setEnabled(enabled);
        } else if (jideComboBox != null) {
            jideComboBox.setEnabled(enabled);
        } else {
            swingComboBox.setEnabled(enabled);
        }
        // Forwards to the delegate first, then sets the panel's own enabled flag so that isEnabled
        // on the panel matches the delegate.
        super.setEnabled(enabled);
    }
}
