/*
 * Stand-in for JIDE Grids' MultiSelectListChooserPanel (com.jidesoft.combobox), which no registry
 * serves: the popup of a MultiSelectListComboBox, a list of the model's items that allows several
 * selected at once, above a button panel with the OK and Cancel actions.
 */
package com.jidesoft.combobox;

import com.jidesoft.converter.ConverterContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.Action;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class MultiSelectListChooserPanel extends JPanel {
    private final JList list = new JList();
    private final Action okAction;
    private final Action cancelAction;

    @SuppressWarnings("unchecked")
    public MultiSelectListChooserPanel(ComboBoxModel model, Class<?> clazz, ConverterContext converterContext, Action okAction, Action cancelAction) {
        super(new BorderLayout());
        this.okAction = okAction;
        this.cancelAction = cancelAction;
        list.setModel(model);
        setupList(list);
        add(new JScrollPane(list), BorderLayout.CENTER);
        add(createButtonPanel(FlowLayout.RIGHT), BorderLayout.SOUTH);
    }

    protected void setupList(JList list) {
        list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    public Component createButtonPanel(int alignment) {
        JPanel panel = new JPanel(new FlowLayout(alignment));
        panel.add(new JButton(okAction));
        panel.add(new JButton(cancelAction));
        return panel;
    }

    public JList getList() {
        return list;
    }
}
