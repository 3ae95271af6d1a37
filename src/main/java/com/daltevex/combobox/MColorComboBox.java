/*
 * Wraps a color-picking combo box in a panel and forwards the MAbstractComboBox calls to it. The
 * constructor builds an MJYComboBox with a ColorPopupPanel as its popup and a renderer that can
 * show colors as red, green and blue text, then adds that box as the panel's child. Every
 * forwarding method checks jyComboBox, jideComboBox and swingComboBox in that order and calls the
 * first one that is non-null. Action listeners are registered through a WeakActionListeners
 * helper, so removal must pass the same listener object that was added.
 */
package com.daltevex.combobox;

import com.jidesoft.combobox.ColorComboBox;
import com.daltevex.helper.WeakActionListeners;

import de.javasoft.combobox.controls.ColorComboBoxRenderer;
import de.javasoft.combobox.controls.ColorPopupPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.OverlayLayout;

public class MColorComboBox extends JPanel implements MAbstractComboBox {
    private ColorComboBox jideComboBox;
    private JComboBox swingComboBox;
    private MJYComboBox jyComboBox;
    /**
     * Shared by addActionListener and removeActionListener, with the caller's listener object as
     * the key for both create and remove.
     */
    private final WeakActionListeners actionListeners = new WeakActionListeners();

    public MColorComboBox() {
        // OverlayLayout stacks children in the same area, so the one combo box added below gets
        // the panel's space.
        this.setLayout(new OverlayLayout(this));

        jyComboBox = new MJYComboBox();
        jyComboBox.setEditable(false);

        ColorPopupPanel colorPopup = new ColorPopupPanel(jyComboBox);
        colorPopup.setNonColorButtonVisible(false);
        colorPopup.setOtherColorButtonVisible(true);
        jyComboBox.setPopupComponent(colorPopup);

        // Wraps the box's current renderer, so the base look stays and each cell only has its text
        // and background adjusted.
        ColorComboBoxRenderer renderer = new ColorComboBoxRenderer(jyComboBox.getRenderer(), false, true) {
            @Override
            public Component getListCellRendererComponent(JList<? extends Color> list,
                                                          Color value, int index, boolean isSelected,
                                                          boolean cellHasFocus) {
                Component component = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                // For a fully opaque color with alpha shown, the text drops the alpha part:
                // Color(255, 128, 0) is shown as "255, 128, 0". Translucent colors keep the base
                // renderer's text.
                if (value != null && isAlphaValueIncluded() && component instanceof JLabel) {
                    if (value.getAlpha() == 255) {
                        JLabel label = (JLabel) component;
                        label.setText(MColorComboBox.colorAsText(value, false, false));
                    }
                }

                // The background is white either way. Opacity follows the enabled state, so a
                // disabled box paints no cell background and its parent shows through.
                if (jyComboBox.isEnabled()) {
                    ((JComponent) component).setOpaque(true);
                    component.setBackground(Color.white);
                } else {
                    ((JComponent) component).setOpaque(false);
                    component.setBackground(Color.white);
                }


                return component;
            }
        };
        jyComboBox.setRenderer(renderer);

        if (jyComboBox != null) {
            this.add(jyComboBox);
        } else if (jideComboBox != null) {
            this.add(jideComboBox);
        } else {
            this.add(swingComboBox);
        }
    }

    /**
     * Formats a color, which must not be null. For Color(255, 128, 0, 64), decimal gives "255,
     * 128, 0", or "255, 128, 0, 64" with alpha. Hex gives "FF8000", or "40FF8000" with alpha,
     * because getRGB packs alpha into the top byte.
     */
    static String colorAsText(Color color, boolean hexadecimal, boolean includeAlphaValue) {
        String delimiter = ",";

        String s = null;
        if (hexadecimal) {
            // The 0xFFFFFF mask drops the alpha byte so %06X prints six digits; an unmasked ARGB
            // int with high alpha is negative and would print eight.
            s = includeAlphaValue ? String.format("%08X", color.getRGB()) : String.format("%06X", color.getRGB() & 0xFFFFFF);
        } else {
            s = color.getRed() + delimiter + " " + color.getGreen() + delimiter + " " + color.getBlue();
            if (includeAlphaValue) {
                s += delimiter + " " + color.getAlpha();
            }
        }

        return s;
    }

    public void setRenderer(ListCellRenderer listCellRenderer) {
        if (jyComboBox != null) {
            jyComboBox.setRenderer(listCellRenderer);
        } else if (jideComboBox != null) {
            jideComboBox.setRenderer(listCellRenderer);
        } else {
            swingComboBox.setRenderer(listCellRenderer);
        }
    }

    public void setStretchToFit(boolean b) {
        // Stretch-to-fit reaches only the jideComboBox delegate; while jyComboBox exists the call
        // has no effect.
        if (jyComboBox == null && jideComboBox != null) {
            jideComboBox.setStretchToFit(b);
        }

    }

    public void setEditable(boolean b) {
        // The editable flag is not forwarded while jyComboBox exists.
        if (jyComboBox == null) {
            if (jideComboBox != null) {
                jideComboBox.setEditable(b);
            } else {
                swingComboBox.setEditable(b);
            }
        }

    }

    @Override
    public void addItemListener(ItemListener listener) {
        if (jyComboBox != null) {
            jyComboBox.addItemListener(listener);
        } else if (jideComboBox != null) {
            jideComboBox.addItemListener(listener);
        } else {
            swingComboBox.addItemListener(listener);
        }
    }

    @Override
    public void removeItemListener(ItemListener listener) {
        if (jyComboBox != null) {
            jyComboBox.removeItemListener(listener);
        } else if (jideComboBox != null) {
            jideComboBox.removeItemListener(listener);
        } else {
            swingComboBox.removeItemListener(listener);
        }
    }

    @Override
    public Object getSelectedItem() {
        if (jyComboBox != null) {
            return jyComboBox.getSelectedItem();
        } else if (jideComboBox != null) {
            return jideComboBox.getSelectedItem();
        } else {
            return swingComboBox.getSelectedItem();
        }
    }

    /**
     * Casts the selected item to Color, so a model holding non-Color items throws
     * ClassCastException here.
     */
    public Color getSelectedColor() {
        if (jyComboBox != null) {
            return (Color) jyComboBox.getSelectedItem();
        } else if (jideComboBox != null) {
            return jideComboBox.getSelectedColor();
        } else {
            return (Color) swingComboBox.getSelectedItem();
        }
    }

    @Override
    public void setModel(ComboBoxModel comboBoxModel) {
        if (jyComboBox != null) {
            jyComboBox.setModel(comboBoxModel);
        } else if (jideComboBox != null) {
            jideComboBox.setModel(comboBoxModel);
        } else {
            swingComboBox.setModel(comboBoxModel);
        }
    }

    @Override
    public ComboBoxModel getModel() {
        if (jyComboBox != null) {
            return jyComboBox.getModel();
        } else if (jideComboBox != null) {
            return jideComboBox.getModel();
        } else {
            return swingComboBox.getModel();
        }
    }

    @Override
    public void setSelectedItem(Object item) {
        if (jyComboBox != null) {
            jyComboBox.setSelectedItem(item);
        } else if (jideComboBox != null) {
            jideComboBox.setSelectedItem(item);
        } else {
            swingComboBox.setSelectedItem(item);
        }
    }

    public void setSelectedColor(Color item) {
        if (jyComboBox != null) {
            // Compares by reference, so an equal but distinct Color instance still goes through
            // the set. Editable is switched on only around setSelectedItem and then restored, so
            // the box reports the same editable state afterwards.
            if (jyComboBox.getSelectedItem() != item) {
                boolean isEditable = jyComboBox.isEditable();
                jyComboBox.setEditable(true);
                jyComboBox.setSelectedItem(item);
                jyComboBox.setEditable(isEditable);
            }
        } else if (jideComboBox != null) {
            if (jideComboBox.getSelectedColor() != item) {
                jideComboBox.setSelectedColor(item);
            }
        } else {
            swingComboBox.setSelectedItem(item);
        }
    }

    @Override
    public void addActionListener(ActionListener listener) {
        if (jyComboBox != null) {
            // The delegate receives the listener produced by actionListeners.create, tied to that
            // delegate, not the caller's listener itself.
            jyComboBox.addActionListener(actionListeners.create(listener, jyComboBox));
        } else if (jideComboBox != null) {
            jideComboBox.addActionListener(actionListeners.create(listener, jideComboBox));
        } else {
            swingComboBox.addActionListener(actionListeners.create(listener, swingComboBox));
        }
    }

    @Override
    public void removeActionListener(ActionListener listener) {
        if (jyComboBox != null) {
            // Looks up what addActionListener registered through actionListeners.remove, using the
            // same caller listener.
            jyComboBox.removeActionListener(actionListeners.remove(listener));
        } else if (jideComboBox != null) {
            jideComboBox.removeActionListener(actionListeners.remove(listener));
        } else {
            swingComboBox.removeActionListener(actionListeners.remove(listener));
        }
    }

    @Override
    public Dimension getMinimumSize() {
        // A zero minimum width lets layouts shrink the panel horizontally; the height is left as
        // the superclass computes it.
        final Dimension size = super.getMinimumSize();
        size.width = 0;
        return size;
    }
}
