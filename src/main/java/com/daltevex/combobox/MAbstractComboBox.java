/*
 * Declares the item and action listener, model and selected-item methods under the names JComboBox
 * uses, so callers can drive any of the library's combo boxes through this one type.
 */
package com.daltevex.combobox;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.ComboBoxModel;

/**
 * What the library's combo boxes offer, whichever combo box they wrap.
 */
public interface MAbstractComboBox {

    void addItemListener(ItemListener listener);

    void removeItemListener(ItemListener listener);

    Object getSelectedItem();

    void setModel(ComboBoxModel comboBoxModel);

    ComboBoxModel getModel();

    void setSelectedItem(Object item);

    void addActionListener(ActionListener listener);

    void removeActionListener(ActionListener listener);
}
