/*
 * Wraps a multi-select list combo box in a panel and falls back to a plain single-select JComboBox
 * if the multi-select box cannot be constructed. Each method forwards to jideComboBox when it is
 * non-null, and to swingComboBox otherwise. On the fallback, multi-value calls reduce to a single
 * value, and popup type and update-on-change are ignored. With isResetable true, the nested
 * MyMultiSelectListComboBox builds a chooser panel whose button row gains a Reset button that
 * clears the list selection. Listeners for both the outer box and the Reset button go through
 * WeakActionListeners instances.
 */
package com.daltevex.combobox;

import com.jidesoft.combobox.MultiSelectListChooserPanel;
import com.jidesoft.combobox.MultiSelectListComboBox;
import com.jidesoft.converter.ConverterContext;
import com.daltevex.crossplatform.swing.MJPanel;
import com.daltevex.helper.WeakActionListeners;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.OverlayLayout;

public class MMultiSelectListComboBox extends MJPanel implements MAbstractComboBox {
    private MultiSelectListComboBox jideComboBox;
    private JComboBox swingComboBox;
    private final WeakActionListeners actionListeners = new WeakActionListeners();

    public MMultiSelectListComboBox() {
        // By default no Reset button is added.
        this(false);
    }

    public MMultiSelectListComboBox(boolean isResetable) {
        this.setLayout(new OverlayLayout(this));

        // Any exception from the multi-select box's constructor switches to the JComboBox
        // fallback.
        try {
            jideComboBox = new MyMultiSelectListComboBox(isResetable);
        } catch (Exception e) {
            swingComboBox = new JComboBox();
        }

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

    public Object[] getSelectedObjects() {
        if (jideComboBox != null) {
            return jideComboBox.getSelectedObjects();
        } else {
            // JComboBox returns an array holding its single selected item, or an empty array when
            // nothing is selected.
            return swingComboBox.getSelectedObjects();
        }
    }

    public void setSelectedObjects(Object[] values) {
        if (jideComboBox != null) {
            jideComboBox.setSelectedObjects(values);
        } else {
            // The fallback can hold only one selection: {a, b} selects a, and a null or empty
            // array selects null.
            swingComboBox.setSelectedItem(values != null && values.length > 0 ? values[0] : null);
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

    public void setPrototypeDisplayValue(Object o) {
        if (jideComboBox != null) {
            jideComboBox.setPrototypeDisplayValue(o);
        } else {
            swingComboBox.setPrototypeDisplayValue(o);
        }
    }
    
    /**
     * Popup type is a MultiSelectListComboBox setting, so the fallback ignores it.
     */
    public void setPopupType(int dropdown) {
        if (jideComboBox != null) {
            jideComboBox.setPopupType(dropdown);
        }
    }

    public void setUpdateOnChange(boolean b) {
        // Forwarded only to the multi-select box; the fallback has no such option.
        if (jideComboBox != null) {
            jideComboBox.setUpdateOnChange(b);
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
        final Dimension size = super.getMinimumSize();
        size.width = 0;
        return size;
    }

    /**
     * Changes only the chooser panel, and only when resetable is true.
     */
    private static class MyMultiSelectListComboBox extends MultiSelectListComboBox {
        private final boolean resetable;
        /**
         * Holds the Reset button's listener and is separate from the outer panel's helper.
         */
        private final WeakActionListeners actionListeners = new WeakActionListeners();

        public MyMultiSelectListComboBox(boolean resetable) {
            this.resetable = resetable;
        }

        @Override
        protected MultiSelectListChooserPanel createListChooserPanel(ComboBoxModel comboBoxModel, Class<?> clazz, ConverterContext converterContext) {
            // Boxes that cannot be reset get the superclass's chooser panel unchanged.
            if (resetable) {
                // Chooser panel with an extra button that clears the selection
                return new MultiSelectListChooserPanel(dataModel, clazz, converterContext, getDialogOKAction(), getDialogCancelAction()) {

                    @Override
                    protected void setupList(JList jlist) {
                        // Runs the panel's own list setup, then applies the combo box's setupList
                        // to the same list, so both configurations take effect.
                        super.setupList(jlist);
                        MyMultiSelectListComboBox.this.setupList(jlist);
                    }

                    @Override
                    public Component createButtonPanel(int alignment) {
                        // Adds to the default button row instead of replacing it. The cast
                        // requires that row to be a JComponent.
                        JComponent panel = (JComponent) super.createButtonPanel(alignment);
                        final JButton resetButton = new JButton("Reset");
                        // The Reset listener is wrapped through the inner box's helper and tied to
                        // resetButton.
                        resetButton.addActionListener(MyMultiSelectListComboBox.this.actionListeners.create(new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                // Clears every selected row in the chooser's list.
                                getList().clearSelection();
                            }
                        }, resetButton));
                        panel.add(resetButton);
                        return panel;
                    }
                };
            } else {
                // Hands the original arguments to the superclass unchanged.
                return super.createListChooserPanel(comboBoxModel, clazz, converterContext);
            }
        }
    }

}
