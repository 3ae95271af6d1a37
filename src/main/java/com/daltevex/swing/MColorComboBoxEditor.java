/*
 * Color combo box editor whose text field formatter turns typed text into a Color through
 * MColorPopupPanel and back, optionally including alpha.
 */
package com.daltevex.swing;

import de.javasoft.combobox.controls.AbstractComboBoxEditor;

import java.awt.Color;
import java.text.ParseException;

import javax.swing.CellEditor;
import javax.swing.ComboBoxEditor;
import javax.swing.JFormattedTextField;

public class MColorComboBoxEditor extends AbstractComboBoxEditor {
	private boolean includeAlphaValue;
	private boolean acceptNullValue;

	public MColorComboBoxEditor(final ComboBoxEditor defaultEditor, final CellEditor cellEditor, boolean includeAlphaValue, boolean acceptNullValue) {
		super(defaultEditor, cellEditor);
		this.includeAlphaValue = includeAlphaValue;
		this.acceptNullValue = acceptNullValue;
	}

	protected JFormattedTextField.AbstractFormatter createFormatter() {
		return new JFormattedTextField.AbstractFormatter() {
			@Override
			public Object stringToValue(final String text) throws ParseException {
				// Null or empty text becomes null only when nulls are accepted; otherwise even
				// empty text is passed to parseColor.
				return acceptNullValue && (text == null || text.length() == 0) ? null : MColorPopupPanel.parseColor(text, includeAlphaValue);
			}

			@Override
			public String valueToString(final Object value) throws ParseException {
				// Formats in non-hexadecimal form; only the alpha flag varies.
				return value == null ? null : MColorPopupPanel.colorAsText((Color) value, false, includeAlphaValue);
			}
		};
	}

	public boolean isAlphaValueIncluded() {
		return includeAlphaValue;
	}
}
