/*
 * Help menu action that forwards invocations to an ActionListener supplied later. It stays
 * disabled until a non-null listener is set, and setting null disables it again. Its label and
 * tooltip both come from the "action.help.label" property and are refreshed when the properties
 * model changes. The model passed in must be non-null because the constructor uses it directly.
 */
package com.daltevex.util.swing.action;

import com.daltevex.resources.properties.PropertiesEvent;
import com.daltevex.resources.properties.PropertiesListener;
import com.daltevex.resources.properties.PropertiesModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

public class HelpAction extends AbstractAction {


    private ActionListener actionListener;

    public HelpAction(final PropertiesModel propertiesModel) {
        updateProperties(propertiesModel);
        propertiesModel.addPropertiesListener(new PropertiesListener() {
            public void propertiesChanged(PropertiesEvent e) {
                updateProperties(propertiesModel);
            }
        });
        setEnabled(false);
        // F1 with no modifiers is the accelerator.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
        putValue(MNEMONIC_KEY, Integer.valueOf(KeyEvent.VK_H));
    }

    public void actionPerformed(ActionEvent e) {
        // Delegates entirely; the enabled state set by setActionListener is what keeps this from
        // running without a listener.
        actionListener.actionPerformed(e);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
        setEnabled(actionListener != null);
    }

    private void updateProperties(PropertiesModel propertiesModel) {
        putValue(NAME, propertiesModel.getValue("action.help.label"));
        putValue(SHORT_DESCRIPTION, propertiesModel.getValue("action.help.label"));
    }
}
