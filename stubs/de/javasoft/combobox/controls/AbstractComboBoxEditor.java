/*
 * Stand-in for Synthetica's AbstractComboBoxEditor (de.javasoft.combobox.controls), which no
 * registry serves: a combo box editor on a JFormattedTextField that converts text and values with
 * the subclass's formatter. The default editor and cell editor are not used by the stand-in.
 */
package de.javasoft.combobox.controls;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.text.ParseException;

import javax.swing.CellEditor;
import javax.swing.ComboBoxEditor;
import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;

public abstract class AbstractComboBoxEditor implements ComboBoxEditor {
    private final JFormattedTextField field = new JFormattedTextField();

    public AbstractComboBoxEditor(ComboBoxEditor defaultEditor, CellEditor cellEditor) {
        field.setFormatterFactory(new DefaultFormatterFactory(createFormatter()));
    }

    protected abstract JFormattedTextField.AbstractFormatter createFormatter();

    public Component getEditorComponent() {
        return field;
    }

    public void setItem(Object item) {
        field.setValue(item);
    }

    /**
     * Text that does not parse leaves the last valid value.
     */
    public Object getItem() {
        try {
            field.commitEdit();
        } catch (ParseException e) {
            // the field keeps its last valid value
        }
        return field.getValue();
    }

    public void selectAll() {
        field.selectAll();
    }

    public void addActionListener(ActionListener l) {
        field.addActionListener(l);
    }

    public void removeActionListener(ActionListener l) {
        field.removeActionListener(l);
    }
}
