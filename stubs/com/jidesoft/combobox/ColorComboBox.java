/*
 * Stand-in for JIDE Grids' ColorComboBox (com.jidesoft.combobox), which no registry serves: only
 * what MColorComboBox's fallback branches call, the selected colour being the selected item.
 */
package com.jidesoft.combobox;

import java.awt.Color;

public class ColorComboBox extends ListComboBox {

    public Color getSelectedColor() {
        return (Color) getSelectedItem();
    }

    public void setSelectedColor(Color color) {
        getModel().setSelectedItem(color);
    }
}
