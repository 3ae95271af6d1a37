/*
 * Stand-in for Synthetica's ColorPopupPanel (de.javasoft.combobox.controls), which no registry
 * serves: a palette of swatches for a JYComboBox's popup, with a "no color" and an "other color"
 * button. A click on a swatch sets the combo box's item and closes the popup.
 */
package de.javasoft.combobox.controls;

import de.javasoft.combobox.JYComboBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridLayout;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JPanel;

public class ColorPopupPanel extends JPanel {
    private static final int[] HUES = {0, 30, 60, 120, 180, 240, 270, 300};

    private final JYComboBox comboBox;
    private final JButton nonColorButton = new JButton("No color");
    private final JButton otherColorButton = new JButton("Other color...");

    public ColorPopupPanel(JYComboBox comboBox) {
        super(new BorderLayout());
        this.comboBox = comboBox;
        JPanel palette = new JPanel(new GridLayout(5, HUES.length, 1, 1));
        for (int row = 0; row < 5; row++) {
            for (int hue : HUES) {
                addSwatch(palette, row == 0 ? Color.getHSBColor(0, 0, hue / 300f) : Color.getHSBColor(hue / 360f, row / 4f, 1.25f - row / 4f));
            }
        }
        add(palette, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new GridLayout(0, 1));
        buttons.add(nonColorButton);
        buttons.add(otherColorButton);
        add(buttons, BorderLayout.SOUTH);
        nonColorButton.addActionListener(e -> select(null));
        otherColorButton.addActionListener(e -> {
            comboBox.closePopup();
            Color color = JColorChooser.showDialog(comboBox, "Select a color...", (Color) comboBox.getSelectedItem());
            if (color != null) {
                select(color);
            }
        });
    }

    private void addSwatch(JPanel palette, Color color) {
        JButton swatch = new JButton(new ColorIcon(color, 14, 14));
        swatch.setBorderPainted(false);
        swatch.setContentAreaFilled(false);
        swatch.addActionListener(e -> select(color));
        palette.add(swatch);
    }

    private void select(Color color) {
        comboBox.setItem(color);
        comboBox.closePopup();
    }

    public void setNonColorButtonVisible(boolean visible) {
        nonColorButton.setVisible(visible);
    }

    public void setOtherColorButtonVisible(boolean visible) {
        otherColorButton.setVisible(visible);
    }

    /**
     * A swatch of the colour with a grey frame; a null colour is drawn crossed out.
     */
    public static class ColorIcon implements Icon {
        private final Color color;
        private final int width;
        private final int height;

        public ColorIcon(Color color, int width, int height) {
            this.color = color;
            this.width = width;
            this.height = height;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            if (color != null) {
                g.setColor(color);
                g.fillRect(x, y, width, height);
            } else {
                g.setColor(c.getForeground());
                g.drawLine(x, y, x + width - 1, y + height - 1);
                g.drawLine(x, y + height - 1, x + width - 1, y);
            }
            g.setColor(Color.GRAY);
            g.drawRect(x, y, width - 1, height - 1);
        }

        public int getIconWidth() {
            return width;
        }

        public int getIconHeight() {
            return height;
        }
    }
}
