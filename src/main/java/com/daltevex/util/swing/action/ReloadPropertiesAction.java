/*
 * Reloads a PropertiesModel from its source on demand. The action is disabled until
 * setPropertiesModel supplies a non-null model, and it is disabled again when null is set. The
 * default accelerator is Ctrl+Shift+R.
 */
package com.daltevex.util.swing.action;

import com.daltevex.resources.properties.PropertiesModel;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

public class ReloadPropertiesAction extends AbstractAction {

    private PropertiesModel propertiesModel;

    public ReloadPropertiesAction() {
        super("Reload properties");
        setEnabled(false);
        putValue(SHORT_DESCRIPTION, "Reload properties");
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
        putValue(MNEMONIC_KEY, KeyEvent.VK_R);
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // Delegates to the model; the model's own reload handling informs any listeners such as
        // the label updates in the other actions.
        propertiesModel.reload();
    }

    public void setPropertiesModel(PropertiesModel propertiesModel) {
        this.propertiesModel = propertiesModel;

        if (propertiesModel != null) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
    }

}
