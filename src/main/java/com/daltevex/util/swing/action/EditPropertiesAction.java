/*
 * Lets the user edit every property of a PropertiesModel as text in a modal dialog. The model's
 * keys are rendered in Properties file syntax. The text is parsed back with Properties.load when
 * the user confirms. Only changed values are written back to the model. The action stays disabled
 * until setPropertiesModel supplies a non-null model, which actionPerformed relies on.
 */
package com.daltevex.util.swing.action;

import com.daltevex.common.logging.Logging;
import com.daltevex.resources.properties.PropertiesModel;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

public class EditPropertiesAction extends AbstractAction {

    private PropertiesModel propertiesModel;

    /**
     * Starts disabled with Ctrl+E as accelerator; enabling happens only through
     * setPropertiesModel.
     */
    public EditPropertiesAction() {
        super("Edit properties...");
        setEnabled(false);
        putValue(SHORT_DESCRIPTION, "Edit properties");
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK));
        putValue(MNEMONIC_KEY, KeyEvent.VK_E);
    }

    /**
     * Shows the properties as "key=value" lines, escaped as Properties.store writes them so that they
     * read back unchanged; on OK each edited line is set on the model, which tells its listeners.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        StringWriter text = new StringWriter();
        for (String key : propertiesModel.getKeys()) {
            // A separate Properties per key keeps the text in the model's key order, since one
            // shared Properties would be written in hash order.
            Properties line = new Properties();
            // String.valueOf turns a null model value into the text "null" instead of failing in
            // setProperty.
            line.setProperty(key, String.valueOf(propertiesModel.getValue(key)));
            try {
                line.store(text, null);
            } catch (IOException e) {
                Logging.getInstance().process(e);
            }
        }
        // store writes a date comment before each line: only the key=value lines are shown
        JTextArea textArea = new JTextArea(text.toString().replaceAll("(?m)^#.*\\R", ""), 20, 60);
        if (JOptionPane.showConfirmDialog(null, new JScrollPane(textArea), "Edit properties", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
            Properties edited = new Properties();
            try {
                // If loading fails the error is logged and whatever was parsed before the failure
                // is still applied below.
                edited.load(new StringReader(textArea.getText()));
            } catch (IOException e) {
                Logging.getInstance().process(e);
            }
            // Keys deleted from the text are not removed from the model; only keys present in the
            // edited text are compared and set.
            for (String key : edited.stringPropertyNames()) {
                if (!edited.getProperty(key).equals(propertiesModel.getValue(key))) {
                    propertiesModel.setValue(key, edited.getProperty(key));
                }
            }
        }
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
