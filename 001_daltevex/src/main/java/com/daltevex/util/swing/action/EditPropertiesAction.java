package com.daltevex.util.swing.action;

import com.daltevex.resources.properties.PropertiesModel;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

public class EditPropertiesAction extends AbstractAction {

    private PropertiesModel propertiesModel;

    /**
     * The action starts disabled, is bound to Ctrl+E, and is enabled only after setPropertiesModel
     * receives a non-null model.
     */
    public EditPropertiesAction() {
        super("Edit properties...");
        setEnabled(false);
        putValue(SHORT_DESCRIPTION, "Edit properties");
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK));
        putValue(MNEMONIC_KEY, KeyEvent.VK_E);
    }

    public void actionPerformed(ActionEvent actionEvent) {

    }

    public void setPropertiesModel(PropertiesModel propertiesModel) {
        this.propertiesModel = propertiesModel;

        // The enabled state follows whether a model is present.
        if (propertiesModel != null) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
    }
}
