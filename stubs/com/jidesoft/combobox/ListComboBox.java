/*
 * Stand-in for JIDE Grids' ListComboBox (com.jidesoft.combobox), which no registry serves: a
 * JComboBox with the two calls the library makes on it. The converter and the stretch flag are
 * kept, but the stand-in's list shows items by their toString and its popup keeps the look and
 * feel's width.
 */
package com.jidesoft.combobox;

import com.jidesoft.converter.ObjectConverter;

import javax.swing.JComboBox;

public class ListComboBox extends JComboBox {
    private boolean stretchToFit;
    private ObjectConverter converter;

    public void setStretchToFit(boolean stretchToFit) {
        this.stretchToFit = stretchToFit;
    }

    public void setConverter(ObjectConverter converter) {
        this.converter = converter;
    }
}
