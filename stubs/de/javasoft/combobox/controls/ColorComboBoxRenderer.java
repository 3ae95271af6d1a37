/*
 * Stand-in for Synthetica's ColorComboBoxRenderer (de.javasoft.combobox.controls), which no
 * registry serves: shows a colour as a swatch and its text, "r, g, b, a" or hexadecimal.
 */
package de.javasoft.combobox.controls;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class ColorComboBoxRenderer implements ListCellRenderer<Color> {
    private final ListCellRenderer renderer;
    private final boolean hexadecimal;
    private final boolean includeAlpha;

    public ColorComboBoxRenderer(ListCellRenderer renderer, boolean hexadecimal, boolean includeAlpha) {
        this.renderer = renderer;
        this.hexadecimal = hexadecimal;
        this.includeAlpha = includeAlpha;
    }

    @SuppressWarnings("unchecked")
    public Component getListCellRendererComponent(JList<? extends Color> list, Color value, int index, boolean isSelected, boolean cellHasFocus) {
        Component component = renderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (component instanceof JLabel) {
            JLabel label = (JLabel) component;
            label.setIcon(new ColorPopupPanel.ColorIcon(value, 16, 12));
            label.setText(value == null ? "" : text(value));
        }
        return component;
    }

    private String text(Color color) {
        if (hexadecimal) {
            return includeAlpha ? String.format("%08X", color.getRGB()) : String.format("%06X", color.getRGB() & 0xFFFFFF);
        }
        String s = color.getRed() + ", " + color.getGreen() + ", " + color.getBlue();
        return includeAlpha ? s + ", " + color.getAlpha() : s;
    }

    public boolean isAlphaValueIncluded() {
        return includeAlpha;
    }
}
