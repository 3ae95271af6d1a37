/*
 * Builds the popup for an MComboBox: a grid of color swatches in a horizontally wrapping JList, a
 * separator, a "no color" button and an "other color" button that opens a JColorChooser. Moving
 * the mouse highlights the swatch under the pointer, and a mouse release or Enter writes that
 * color into the combo box through setItem and closes the popup. The palette builders return
 * arrays in row-major order, so with HORIZONTAL_WRAP and the visible row count as the row count,
 * each array element lands in its intended row and column. Static helpers turn colors into text
 * and back, and ColorIcon paints each swatch.
 */
package com.daltevex.swing;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.ParseException;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MColorPopupPanel extends JPanel implements MouseListener, MouseMotionListener, ListSelectionListener {
    private MComboBox comboBox;
    private JList<Color> list;
    private JSeparator separator;
    private AbstractButton nonColorButton;
    private AbstractButton otherColorButton;
    private Dimension colorCellDimension;

    public MColorPopupPanel(MComboBox comboBox) {
        this.comboBox = comboBox;

        // select the highlighted color when enter is pressed
        getInputMap(JPanel.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "enterPressed");
        getActionMap().put("enterPressed", new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                setSelectedListItemAsComboBoxItem();
            }
        });

        setLayout(new GridBagLayout());

        list = new JList<>();
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setLayoutOrientation(JList.HORIZONTAL_WRAP);
        list.addListSelectionListener(this);
        list.addMouseListener(this);
        list.addMouseMotionListener(this);

        // The renderer reads this dimension each time it paints a cell, so a later change shows on
        // the next repaint.
        setColorCellDimension(new Dimension(14, 14));
        // Rows must be set before the palette is built, because createColorVariants sizes its
        // array from getColorRows: 14 base colors times 7 rows gives 98 cells.
        setColorRows(7);
        setColors(createNaturalColorPalette());

        list.setCellRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

                // A null entry gets a crossed-out ColorIcon and no tooltip.
                Color color = (Color) value;

                setIcon(new ColorIcon(color, colorCellDimension.width, colorCellDimension.height));
                // The call to super set the text to the value's string form; clearing it leaves
                // only the swatch.
                setText("");

                ListCellRenderer renderer = MColorPopupPanel.this.comboBox.getRenderer();
                if (renderer instanceof MColorComboBoxRenderer && ((MColorComboBoxRenderer) renderer).isAlphaValueIncluded()) {
                    // getRGB packs alpha into the top byte, so opaque red gives "FFFF0000" here
                    // and "FF0000" once the first two digits are dropped below.
                    setToolTipText(color == null ? null : Integer.toHexString(color.getRGB()).toUpperCase());
                } else {
                    setToolTipText(color == null ? null : Integer.toHexString(color.getRGB()).substring(2).toUpperCase());
                }

                return this;
            }
        });

        // Grid row 0 with no fill keeps the list at its preferred size, centered.
        add(list, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, SyntheticaLookAndFeel.getInstance().scaleInsets(0, 0, 0, 0), 0, 0));
        separator = new JSeparator(SwingConstants.HORIZONTAL);
        // The separator sits in row 1 and is stretched horizontally, with a scaled gap of 4 above
        // and below.
        add(separator, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, SyntheticaLookAndFeel.getInstance().scaleInsets(4, 0, 4, 0), 0, 0));

        // Choosing "no color" stores null as the combo box's item.
        nonColorButton = new JButton(new AbstractAction(UIManager.getString("JYComboBox.colorPopup.noColor")) {
            public void actionPerformed(ActionEvent evt) {
                MColorPopupPanel.this.comboBox.closePopup();
                setSelectedComboBoxItem(null);
            }
        });
        nonColorButton.setName("ColorPopupPanel.NonColorButton");
        // Row 2 puts the button directly below the separator.
        insertComponentAt(nonColorButton, 2);

        otherColorButton = new JButton(new AbstractAction(UIManager.getString("JYComboBox.colorPopup.otherColor")) {
            private static final long serialVersionUID = -5960946612368469089L;

            public void actionPerformed(ActionEvent evt) {
                MColorPopupPanel.this.comboBox.closePopup();

                // The current selection seeds the chooser dialog.
                Color selectedColor = (Color) MColorPopupPanel.this.comboBox.getSelectedItem();
                Window w = SwingUtilities.getWindowAncestor(MColorPopupPanel.this.comboBox);

                // showDialog is modal and returns null on cancel, so cancelling leaves the combo
                // box unchanged.
                Color color = JColorChooser.showDialog(w, "Select a color...", selectedColor);
                if (color != null) {
                    setSelectedComboBoxItem(color);
                }
            }
        });
        otherColorButton.setName("ColorPopupPanel.OtherColorButton");
        insertComponentAt(otherColorButton, 3);

        // Each visibility setter also recomputes whether the separator is shown.
        setNonColorButtonVisible(true);
        setOtherColorButtonVisible(true);
    }

    /**
     * Places a component in grid row index, first moving down one row each component whose
     * container position is index or later. The loop treats container position as grid row, which
     * matches while components sit in row order. Only row 0 gets a top inset of 4; every row gets
     * 4 on the sides and bottom.
     */
    public void insertComponentAt(Component component, int index) {
        GridBagConstraints gbc = new GridBagConstraints(0, index, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                SyntheticaLookAndFeel.getInstance().scaleInsets(index == 0 ? 4 : 0, 4, 4, 4), 0, 0);

        GridBagLayout layout = (GridBagLayout) getLayout();
        for (int i = gbc.gridy; i < getComponentCount(); i++) {
            Component c = getComponent(i);
            GridBagConstraints constraints = layout.getConstraints(c);
            constraints.gridy++;
            layout.setConstraints(c, constraints);
        }
        add(component, gbc);
    }

    private void updateSeparatorVisibility() {
        // The separator only divides the swatches from the buttons, so it is hidden when neither
        // button shows.
        separator.setVisible(otherColorButton.isVisible() || nonColorButton.isVisible());
    }

    /**
     * With HORIZONTAL_WRAP the list fills this many rows and derives the column count from the
     * item count; an existing palette is not rebuilt.
     */
    public void setColorRows(int rows) {
        list.setVisibleRowCount(rows);
    }

    public int getColorRows() {
        return list.getVisibleRowCount();
    }

    public void setColorCellDimension(Dimension d) {
        this.colorCellDimension = d;
    }

    public Dimension getColorCellDimension() {
        return this.colorCellDimension;
    }

    public void setNonColorButtonVisible(boolean b) {
        nonColorButton.setVisible(b);
        updateSeparatorVisibility();
    }

    public boolean isNonColorButtonVisible() {
        return nonColorButton.isVisible();
    }

    public void setOtherColorButtonVisible(boolean b) {
        otherColorButton.setVisible(b);
        updateSeparatorVisibility();
    }

    public boolean isOtherColorButtonVisible() {
        return otherColorButton.isVisible();
    }

    /**
     * Updates the color list with the supplied color values
     *
     * @param colors an array of <code>Color</code> objects.
     */
    public void setColors(Color[] colors) {
        // A fresh model replaces the old one, which drops the current highlight; a null array
        // throws NullPointerException in the loop.
        DefaultListModel<Color> model = new DefaultListModel<>();
        for (Color color : colors) {
            model.addElement(color);
        }
        list.setModel(model);
    }

    public Color[] getColors() {
        // The cast holds because setColors is the only place the list's model is set.
        DefaultListModel<Color> model = (DefaultListModel<Color>) list.getModel();

        Color[] colors = new Color[model.getSize()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = model.get(i);
        }
        return colors;
    }

    /**
     * Builds one row per visible row, each running from black to full intensity in steps of
     * distance. With distance 64 there are 256/64+1 = 5 levels, 0, 64, 128, 192, 256, and the last
     * is clamped to 255. The bits of rows - row pick the channels (4 red, 2 green, 1 blue); with 7
     * rows, row 0 gets 7 (gray ramp), row 3 gets 4 (red only) and row 6 gets 1 (blue only). A zero
     * distance throws ArithmeticException.
     */
    public Color[] createLinearColorPalette(int distance) {
        int rows = getColorRows();

        int[] values = new int[256 / distance + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = i * distance;
        }
        values[values.length - 1] = Math.min(255, values[values.length - 1]);

        Color[] colors = new Color[values.length * rows];
        for (int row = 0; row < rows; row++) {
            for (int j = 0; j < values.length; j++) {
                // Subtraction binds tighter than &, so this tests (rows - row) & 4.
                int r = (rows - row & 4) == 0 ? 0 : values[j] << 16;
                int g = (rows - row & 2) == 0 ? 0 : values[j] << 8;
                int b = (rows - row & 1) == 0 ? 0 : values[j];

                colors[row * values.length + j] = new Color(r | g | b);
            }
        }

        return colors;
    }

    /**
     * Six levels per channel give 6 * 6 * 6 = 216 colors, with red changing slowest: index i * 36
     * + j * 6 + k. The row count is not used, so the list wraps these into as many columns as
     * needed.
     */
    public Color[] createWebColorPalette() {
        int[] vals = {0x00, 0x33, 0x66, 0x99, 0xcc, 0xff};
        int len = vals.length;

        Color[] colors = new Color[len * len * len];
        for (int i = 0; i < vals.length; i++) {
            for (int j = 0; j < vals.length; j++) {
                for (int k = 0; k < vals.length; k++) {
                    int rgb = vals[i] << 16 | vals[j] << 8 | vals[k];
                    colors[i * len * len + j * len + k] = new Color(rgb);
                }
            }
        }

        return colors;
    }

    /**
     * <i>Natural</i> colors are colors that represent the plain spectrum.
     *
     * @return Natural colors
     */
    public Color[] createNaturalColorPalette() {
        // These 14 hues form the first row; createColorVariants adds the lighter and darker rows
        // below them.
        Color[] colors = {
                new Color(0xffffff),
                new Color(0x000000),
                new Color(0xff0000),
                new Color(0xff0099),
                new Color(0xff00ff),
                new Color(0x9900ff),
                new Color(0x0000ff),
                new Color(0x0099ff),
                new Color(0x00ffff),
                new Color(0x00FF99),
                new Color(0x00ff00),
                new Color(0x99FF00),
                new Color(0xffff00),
                new Color(0xff9900)
        };

        return createColorVariants(colors);
    }

    /**
     * Row 0 holds each base color unchanged, and base color i in row r lands at i + r *
     * baseColors.length. Lower rows keep the hue, scale saturation by (row + 1) / (rows + 1) and
     * set brightness to 1 - ((row - 1) / rows)^1.4. With 7 rows, red's row 1 has saturation 0.25
     * and brightness 1, a pale tint, and row 6 has saturation 0.875 and brightness about 0.38, a
     * dark shade.
     */
    public Color[] createColorVariants(Color[] baseColors) {
        final float bPower = 1.4f;

        int rows = getColorRows();

        Color[] colors = new Color[baseColors.length * rows];
        for (int i = 0; i < baseColors.length; i++) {
            Color color = baseColors[i];
            float[] hsb = new float[3];
            Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);

            colors[i] = baseColors[i];
            for (int row = 1; row < rows; row++) {
                float bFactor = (float) (row - 1) / rows;
                bFactor = (float) Math.pow(bFactor, bPower);
                float brightness = 1 - bFactor;
                // Saturation 0 stays 0 in the formula below, so grays vary only in brightness:
                // white runs from 1 in row 1 to 2/7 in row 6, and black from 0.5 down to about
                // 0.14.
                if (hsb[1] == 0) { // black & white
                    brightness = .5f + .5f * hsb[2];                // the brightness shouldn't be lower than 50%
                    brightness = brightness * (rows - row + 1) / rows;  // color brightness * gray-scale brightness
                }

                colors[i + row * baseColors.length] = new Color(Color.HSBtoRGB(hsb[0], hsb[1] * (row + 1) / (rows + 1), brightness));
            }
        }

        return colors;
    }

    private void setSelectedListItemAsComboBoxItem() {
        // Does nothing when no swatch is highlighted.
        if (list.getSelectedIndex() >= 0) {
            setSelectedComboBoxItem(list.getModel().getElementAt(list.getSelectedIndex()));
        }
    }

    private void setSelectedComboBoxItem(Object item) {
        comboBox.setItem(item);
        comboBox.closePopup();
    }

    /**
     * Selection changes alone commit nothing; a color is taken only on mouse release or Enter.
     */
    public void valueChanged(ListSelectionEvent evt) {
    }

    public void mouseDragged(MouseEvent evt) {
    }

    public void mouseMoved(MouseEvent evt) {
        // The highlight follows the pointer, which decides what a later release or Enter commits;
        // locationToIndex gives the cell nearest the point.
        list.setSelectedIndex(list.locationToIndex(evt.getPoint()));
    }

    public void mouseClicked(MouseEvent evt) {
    }

    public void mousePressed(MouseEvent evt) {
    }

    public void mouseReleased(MouseEvent evt) {
        // mouseDragged is empty, so after a drag the release commits the swatch highlighted before
        // the drag began.
        setSelectedListItemAsComboBoxItem();
    }

    public void mouseEntered(MouseEvent evt) {
    }

    public void mouseExited(MouseEvent evt) {
    }

    /**
     * Both parsing and formatting use this delimiter, so decimal text from colorAsText, such as
     * "255, 128, 0", parses back to the same color.
     */
    static private String delimiter = ",";

    /**
     * Accepts exactly 3 comma-separated integers, or 4 when alpha is included, with surrounding
     * spaces trimmed. A wrong count, a non-number or a value outside 0 to 255 is rethrown as
     * ParseException at offset -1; for example, "255, 128, 0" gives new Color(255, 128, 0).
     */
    static Color parseColor(String text, boolean includeAlphaValue) throws ParseException {
        final int numberOfNumbers = includeAlphaValue ? 4 : 3;
        String[] numbers = text.split(delimiter);

        int vals[] = new int[numberOfNumbers];

        if (numbers.length != numberOfNumbers) {
            throw new ParseException("Required number: " + numberOfNumbers, -1);
        }

        for (int i = 0; i < vals.length; i++) {
            try {
                vals[i] = Integer.parseInt(numbers[i].trim());
            } catch (NumberFormatException e) {
                throw new ParseException(e.getMessage(), -1);
            }
        }

        Color color = null;

        try {
            if (vals.length == 3) {
                color = new Color(vals[0], vals[1], vals[2]);
            } else {
                color = new Color(vals[0], vals[1], vals[2], vals[3]);
            }
        } catch (IllegalArgumentException e) {
            throw new ParseException(e.getMessage(), -1);
        }

        return color;
    }

    /**
     * Hex mode gives "FF8000" for new Color(255, 128, 0), or "FFFF8000" with alpha; decimal mode
     * gives "255, 128, 0", with ", 255" appended when alpha is included.
     */
    static String colorAsText(Color color, boolean hexadecimal, boolean includeAlphaValue) {
        String s = null;

        if (hexadecimal) {
            s = includeAlphaValue ? Integer.toHexString(color.getRGB()).toUpperCase() : Integer.toHexString(color.getRGB()).substring(2).toUpperCase();
        } else {
            s = color.getRed() + delimiter + " " + color.getGreen() + delimiter + " " + color.getBlue();
            if (includeAlphaValue) {
                s += delimiter + " " + color.getAlpha();
            }
        }

        return s;
    }

    /**
     * Color-icon instance of the given size; a <code>null</code> color is drawn crossed out
     */
    public static class ColorIcon extends Color implements Icon {
        /**
         * As a Color subclass the icon is its own paint color; a null source is kept as
         * transparent black plus this flag.
         */
        private boolean nullColor;
        private int width;
        private int height;

        public ColorIcon(Color color, int width, int height) {
            // The true argument keeps the source's alpha byte instead of forcing it opaque.
            super(color == null ? 0 : color.getRGB(), true);
            nullColor = color == null;
            this.width = width;
            this.height = height;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            paint(c, g, x, y, getIconWidth(), getIconHeight());
        }

        private void paint(Component c, Graphics g, int x, int y, int w, int h) {
            Graphics2D g2 = (Graphics2D) g;

            g2.setColor(this);

            if (!nullColor) {
                // if we have color with alpha channel, then we display color
                // on a checkered, gray background
                if (getAlpha() < 255) {
                    g2.setColor(Color.WHITE);
                    g2.fillRect(x, y, w, h);
                    g2.setColor(Color.GRAY);
                    g2.fillRect(x, y, w / 2, h / 2);
                    g2.fillRect(x + w / 2, y + h / 2, w / 2, h / 2);
                    g2.setColor(this);
                }

                g2.fillRect(x, y, w, h);
            }

            // if no color is selected we draw crossed lines on the icon
            if (nullColor) {
                // The hint is saved here and restored after the lines are drawn, so antialiasing
                // does not stay on for later painting with the same Graphics.
                Object hint = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                // Whether the renderer's grandparent has focus picks which look-and-feel text
                // color to use; if that key is missing, the component's own foreground is used.
                Color foreground = c.getParent().getParent().hasFocus() ? UIManager.getColor("Synthetica.comboBox.focused.textColor") : UIManager.getColor("Synthetica.comboBox.locked.textColor");
                if (foreground == null) {
                    foreground = c.getForeground();
                }
                // An alpha of 192 softens the cross.
                foreground = new Color(foreground.getRed(), foreground.getGreen(), foreground.getBlue(), 192);
                g2.setColor(foreground);
                g2.drawLine(x, y, x + w - 1, y + h - 1);
                g2.drawLine(x, y + h - 1, x + w - 1, y);
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, hint);
            } else { // if a color entry is selected we add a gray border
                // Black with alpha 0x40, about 25 percent opacity, outlines filled swatches; a
                // null swatch keeps its cross color for the outline.
                g2.setColor(new Color(0x40000000, true));
            }

            // Width and height minus one keep the outline inside the icon's bounds.
            g2.drawRect(x, y, w - 1, h - 1);
        }

        public int getIconWidth() {
            return width;
        }

        public int getIconHeight() {
            return height;
        }
    }
}
