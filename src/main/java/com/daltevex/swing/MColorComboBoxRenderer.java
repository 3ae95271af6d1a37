/*
 * Renders colors by reusing a default renderer's label, then adding a color swatch icon and
 * replacing the text with a localized no-color label or the color's text form.
 */
package com.daltevex.swing;

import de.javasoft.combobox.controls.ColorPopupPanel;
import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class MColorComboBoxRenderer implements ListCellRenderer<Color> {

	private ListCellRenderer<? super Color> defaultRenderer;
	private boolean hexadecimal;
	private boolean includeAlphaValue;

	public MColorComboBoxRenderer(ListCellRenderer<? super Color> defaultRenderer) {
		this(defaultRenderer, false, false);
	}

	public MColorComboBoxRenderer(ListCellRenderer<? super Color> defaultRenderer, boolean hexadecimal, boolean includeAlphaValue) {
		this.defaultRenderer = defaultRenderer;
		this.hexadecimal = hexadecimal;
		this.includeAlphaValue = includeAlphaValue;
	}

	@Override
	public Component getListCellRendererComponent(JList<? extends Color> list, Color value, int index, boolean isSelected, boolean cellHasFocus) {
		// The cast requires the default renderer to return a JLabel.
		JLabel l = (JLabel) defaultRenderer.getListCellRendererComponent(
				list, value, index, isSelected, cellHasFocus);
		// The swatch is 16 by 12 scaled by the look and feel, and is set for null values too,
		// passing null to the icon.
		l.setIcon(new ColorPopupPanel.ColorIcon(value,
				SyntheticaLookAndFeel.getInstance().scaleInteger(16),
				SyntheticaLookAndFeel.getInstance().scaleInteger(12)));
		if(value == null) {
			l.setText(UIManager.getString("JYComboBox.colorPopup.noColor"));
		} else {
			// hexadecimal and includeAlphaValue together choose the text format.
			l.setText(MColorPopupPanel.colorAsText(value, hexadecimal, includeAlphaValue));
        }
		return l;
	}

	public boolean isAlphaValueIncluded() {
		return includeAlphaValue;
	}
}
