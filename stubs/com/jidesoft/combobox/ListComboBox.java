/*
 * Stand-in for JIDE Grids' ListComboBox (com.jidesoft.combobox), which no registry serves: a
 * JComboBox with the two calls the library makes on it. Neither is reproduced: the stand-in's list
 * shows items by their renderer, and its popup keeps the look and feel's width.
 */
package com.jidesoft.combobox;

import com.jidesoft.converter.ObjectConverter;

import javax.swing.JComboBox;

public class ListComboBox extends JComboBox {

    public void setStretchToFit(boolean stretchToFit) {
    }

    public void setConverter(ObjectConverter converter) {
    }
}
