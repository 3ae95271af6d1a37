/*
 * Checks the library's combo boxes and buttons under the Metal look and feel: colour, font, list
 * and multi-select combo boxes, a colour popup assembled by hand, a drop-down button, a switch
 * button, and the colour parsing and palette helpers. Most tests reach the popup through the inner
 * JComboBox, find a button or list in it with SwingTestSupport, click it and read the selection
 * back; the last test checks how strongly the colour box holds its listeners.
 */
package com.daltevex.swing;

import com.daltevex.SwingTestSupport;
import com.daltevex.combobox.ComboBoxHelper;
import com.daltevex.combobox.MColorComboBox;
import com.daltevex.combobox.MFontComboBox;
import com.daltevex.combobox.MListComboBox;
import com.daltevex.combobox.MMultiSelectListComboBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ComboBoxesTest {

    @BeforeAll
    static void metal() throws Exception {
        // Set once for the class so every combo box gets a basic UI delegate, which popupOf relies
        // on.
        UIManager.setLookAndFeel(new MetalLookAndFeel());
    }

    private static JPopupMenu popupOf(JComboBox<?> comboBox) {
        // Basic combo box UIs report their popup as accessible child 0.
        return (JPopupMenu) comboBox.getUI().getAccessibleChild(comboBox, 0);
    }

    @Test
    void comboBoxHelperGivesAPlainComboBoxOutsideSynthetica() {
        // Under Metal the helper is expected to give an exact JComboBox rather than a subclass.
        assertEquals(JComboBox.class, ComboBoxHelper.instance.createComboBox().getClass());
    }

    @Test
    void colorComboBoxTakesTheColourPickedInItsPopup() {
        MColorComboBox box = new MColorComboBox();
        // The visible combo box is the wrapper's first child.
        JComboBox<?> inner = (JComboBox<?>) box.getComponent(0);
        List<Object> picked = new ArrayList<>();
        ActionListener listener = e -> picked.add(box.getSelectedColor());
        box.addActionListener(listener);

        // The first button with an icon in the popup is a colour swatch; clicking it is expected
        // to select that colour and fire exactly one action event.
        SwingTestSupport.find(popupOf(inner), JButton.class, b -> b.getIcon() != null).doClick();
        Color color = box.getSelectedColor();
        assertNotNull(color);
        assertEquals(Arrays.asList(color), picked);
        @SuppressWarnings("unchecked")
        JLabel shown = (JLabel) ((JComboBox<Color>) inner).getRenderer().getListCellRendererComponent(new JList<>(), color, -1, false, false);
        // The renderer shows a colour as its red, green and blue values joined by commas.
        assertEquals(color.getRed() + ", " + color.getGreen() + ", " + color.getBlue(), shown.getText());

        box.setSelectedColor(new Color(1, 2, 3));
        assertEquals(new Color(1, 2, 3), box.getSelectedColor());
    }

    @Test
    void fontComboBoxOffersTheInstalledFonts() {
        MFontComboBox box = new MFontComboBox();
        assertEquals(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames().length, box.getModel().getSize());
    }

    @Test
    void listComboBoxSelectsAndTellsItsListeners() {
        MListComboBox box = new MListComboBox();
        box.addItem("a");
        box.addItem("b");
        List<Object> selected = new ArrayList<>();
        box.addActionListener(e -> selected.add(box.getSelectedItem()));
        box.setSelectedIndex(1);
        assertEquals("b", box.getSelectedItem());
        // Selecting by index fires one action event, which already sees the new item.
        assertEquals(Arrays.asList("b"), selected);
        box.setEnabled(false);
        // Disabling the wrapper is forwarded to its inner component.
        assertFalse(box.getComponent(0).isEnabled());
    }

    @Test
    void multiSelectComboBoxKeepsSelectionAndResetClearsTheList() {
        MMultiSelectListComboBox box = new MMultiSelectListComboBox(true);
        box.setModel(new DefaultComboBoxModel<>(new String[]{"a", "b", "c"}));
        box.setSelectedObjects(new Object[]{"a", "c"});
        assertArrayEquals(new Object[]{"a", "c"}, box.getSelectedObjects());

        JComboBox<?> inner = (JComboBox<?>) box.getComponent(0);
        // Firing this event is expected to copy the box's selection into the popup list, giving
        // indices 0 and 2 for a and c.
        inner.firePopupMenuWillBecomeVisible();
        JList<?> list = SwingTestSupport.find(popupOf(inner), JList.class);
        assertArrayEquals(new int[]{0, 2}, list.getSelectedIndices());
        // Collecting before the click checks that the popup buttons' listeners stay reachable.
        System.gc();
        SwingTestSupport.find(popupOf(inner), JButton.class, b -> "Reset".equals(b.getText())).doClick();
        // Reset clears only the list; the box's selection changes once OK commits the list, as the
        // next lines show.
        assertTrue(list.isSelectionEmpty());

        list.setSelectedIndex(1);
        SwingTestSupport.find(popupOf(inner), JButton.class, b -> "OK".equals(b.getText())).doClick();
        assertArrayEquals(new Object[]{"b"}, box.getSelectedObjects());
    }

    @Test
    void colorPopupAssembledByACallerTakesSwatchNoColourAndTypedText() throws Exception {
        MComboBox<Color> combo = new MComboBox<>();
        MColorPopupPanel popup = new MColorPopupPanel(combo);
        combo.setPopupComponent(popup);
        combo.setRenderer(new MColorComboBoxRenderer(combo.getRenderer()));
        combo.setEditor(new MColorComboBoxEditor(combo.getEditor(), null, false, true));
        combo.setEditable(true);

        JList<?> swatches = SwingTestSupport.find(popup, JList.class);
        // Selecting index 16 alone commits nothing; the mouse release on the swatch list is
        // expected to make the selected swatch the combo box's item.
        swatches.setSelectedIndex(16);
        swatches.dispatchEvent(new MouseEvent(swatches, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
        assertEquals(swatches.getSelectedValue(), combo.getSelectedItem());

        // The no-colour button, found by its component name, sets the selection to null.
        SwingTestSupport.find(popup, JButton.class, b -> "ColorPopupPanel.NonColorButton".equals(b.getName())).doClick();
        assertNull(combo.getSelectedItem());

        JFormattedTextField field = (JFormattedTextField) combo.getEditor().getEditorComponent();
        field.setText("10, 20, 30");
        // postActionEvent commits the typed text, which the editor parses into a colour.
        field.postActionEvent();
        assertEquals(new Color(10, 20, 30), combo.getSelectedItem());
    }

    @Test
    void dropDownButtonArrowShowsTheCallersMenu() throws Exception {
        MDropDownButton button = new MDropDownButton(new javax.swing.AbstractAction("Run") {
            public void actionPerformed(java.awt.event.ActionEvent e) {
            }
        });
        button.getPopupMenu().add(new JMenuItem("One"));
        button.getPopupMenu().add(new JMenuItem("Two"));
        JFrame frame = new JFrame();
        frame.add(button);
        frame.pack();
        // The frame is shown because a popup menu can only be shown for a component that is on
        // screen.
        frame.setVisible(true);
        try {
            Component view = button.getView();
            // A press three pixels from the right edge hits the arrow part of the button, which is
            // expected to open the menu rather than run the action.
            view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0, 0, view.getWidth() - 3, 3, 1, false, MouseEvent.BUTTON1));
            assertTrue(button.getPopupMenu().isVisible());
            assertEquals(2, button.getPopupMenu().getComponentCount());
        } finally {
            button.getPopupMenu().setVisible(false);
            frame.dispose();
        }
    }

    @Test
    void switchButtonTogglesItsModel() throws Exception {
        MSwitchButton button = new MSwitchButton();
        JToggleButton.ToggleButtonModel model = new JToggleButton.ToggleButtonModel();
        button.setModel(model);
        button.setText("On");
        button.getView().doClick();
        // A click on the view toggles the model set from outside, and the text set on the button
        // shows on the view.
        assertTrue(model.isSelected());
        assertEquals("On", button.getView().getText());

        // The look and feel is JVM-wide: the button is painted off screen under Nimbus, then
        // finally puts Metal back for the other tests.
        UIManager.setLookAndFeel(new javax.swing.plaf.nimbus.NimbusLookAndFeel());
        JFrame frame = new JFrame();
        try {
            frame.add(button);
            javax.swing.SwingUtilities.updateComponentTreeUI(frame);
            frame.pack();
            button.paint(new java.awt.image.BufferedImage(button.getWidth(), button.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics());
        } finally {
            frame.dispose();
            UIManager.setLookAndFeel(new MetalLookAndFeel());
        }
    }

    @Test
    void attentionIconLoads() {
        assertEquals(16, MOverlayableIconsFactory.getAttention().getIconWidth());
    }

    @Test
    void parseColorAndColorAsTextRules() throws Exception {
        // Spaces around numbers and a trailing comma are accepted; a fourth value is read as alpha
        // when the flag is true.
        assertEquals(Color.RED, MColorPopupPanel.parseColor(" 255, 0 ,0", false));
        assertEquals(new Color(1, 2, 3), MColorPopupPanel.parseColor("1,2,3,", false));
        assertEquals(new Color(1, 2, 3, 4), MColorPopupPanel.parseColor("1, 2, 3, 4", true));
        // Too few values, a non-number and a value above 255 each raise ParseException.
        assertThrows(ParseException.class, () -> MColorPopupPanel.parseColor("1, 2", false));
        assertThrows(ParseException.class, () -> MColorPopupPanel.parseColor("1, x, 3", false));
        assertThrows(ParseException.class, () -> MColorPopupPanel.parseColor("256, 0, 0", false));

        Color color = new Color(255, 0, 16, 128);
        assertEquals("255, 0, 16", MColorPopupPanel.colorAsText(color, false, false));
        assertEquals("255, 0, 16, 128", MColorPopupPanel.colorAsText(color, false, true));
        assertEquals("FF0010", MColorPopupPanel.colorAsText(color, true, false));
        // Hex form puts alpha first: 128 is 80, followed by FF, 00 and 10 for 255, 0 and 16.
        assertEquals("80FF0010", MColorPopupPanel.colorAsText(color, true, true));
    }

    @Test
    void palettes() {
        MColorPopupPanel panel = new MColorPopupPanel(new MComboBox<Color>());
        assertEquals(98, panel.getColors().length);
        Color[] linear = panel.createLinearColorPalette(64);
        assertEquals(35, linear.length);
        assertEquals(new Color(255, 255, 255), linear[4]);
        assertEquals(new Color(0, 0, 255), linear[34]);
        Color[] web = panel.createWebColorPalette();
        // 216 colours are 6 × 6 × 6 steps, from black first to white last.
        assertEquals(216, web.length);
        assertEquals(Color.BLACK, web[0]);
        assertEquals(Color.WHITE, web[215]);
    }

    @Test
    void inlineListenerOutlivesACollectionUntilRemoved() {
        MColorComboBox box = new MColorComboBox();
        List<Color> told = new ArrayList<>();
        // The listener is reachable only through the weak reference and the box; it still fires
        // after a collection, so the box holds it strongly, and inline.get() later returns the
        // same instance to remove.
        WeakReference<ActionListener> inline = new WeakReference<>(e -> told.add(box.getSelectedColor()));
        box.addActionListener(inline.get());
        System.gc();
        box.setSelectedColor(Color.RED);
        assertEquals(Arrays.asList(Color.RED), told);

        box.removeActionListener(inline.get());
        box.setSelectedColor(Color.BLUE);
        assertEquals(Arrays.asList(Color.RED), told);
    }
}
