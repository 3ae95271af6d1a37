/*
 * Stand-in for JIDE Grids' FontComboBox (com.jidesoft.combobox), which no registry serves: offers
 * the fonts installed here, one plain 12 point font a family, each shown in its own face.
 */
package com.jidesoft.combobox;

import java.awt.Component;
import java.awt.Font;
import java.awt.GraphicsEnvironment;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class FontComboBox extends ListComboBox {

    @SuppressWarnings("unchecked")
    public FontComboBox() {
        for (String family : GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()) {
            addItem(new Font(family, Font.PLAIN, 12));
        }
        setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                Font font = (Font) value;
                super.getListCellRendererComponent(list, font == null ? "" : font.getFamily(), index, isSelected, cellHasFocus);
                if (font != null) {
                    setFont(font);
                }
                return this;
            }
        });
    }
}
