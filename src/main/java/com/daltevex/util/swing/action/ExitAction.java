/*
 * Ends the application or just closes its main window. When both a resources model and a main
 * frame are set, it first stores the current look-and-feel name and the frame's position and size
 * as properties. It then saves preferences, disposes the frame and, unless the close operation was
 * changed to DISPOSE_ON_CLOSE, calls System.exit(0). The action's label comes from
 * "action.exit.label" or defaults to "Exit". It is kept current by a properties listener.
 */
package com.daltevex.util.swing.action;

import com.daltevex.resources.ResourcesModel;
import com.daltevex.resources.properties.PropertiesEvent;
import com.daltevex.resources.properties.PropertiesListener;
import com.daltevex.resources.properties.PropertiesModel;
import com.daltevex.util.swing.plaf.action.LookAndFeelAction;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;

/**
 * Exit action
 * <p/>
 * <p>Exit action saves the current window size and location as well as the
 * look and feel to the preferences.
 * <p/>
 *
 */
public class ExitAction extends AbstractAction {

    /**
     * Mirrors JFrame's constants so callers can pass them to setCloseOperation without referring
     * to JFrame.
     */
    public static final int EXIT_ON_CLOSE = JFrame.EXIT_ON_CLOSE;
    public static final int DISPOSE_ON_CLOSE = JFrame.DISPOSE_ON_CLOSE;

    /**
     * the main window. This can be left null
     */
    protected JFrame mainFrame;
    private final ResourcesModel resourcesModel;
    private int closeOperation;

    public ExitAction() {
        // Resolves to the PropertiesModel constructor, giving an action with no frame, no
        // resources and the fixed label "Exit".
        this(null);
    }

    public ExitAction(PropertiesModel propertiesModel) {
        this(null, null, propertiesModel);
    }

    public ExitAction(ResourcesModel resourcesModel, PropertiesModel propertiesModel) {
        this(null, resourcesModel, propertiesModel);
    }

    public ExitAction(JFrame mainFrame, ResourcesModel resourcesModel, final PropertiesModel propertiesModel) {
        this.mainFrame = mainFrame;
        this.resourcesModel = resourcesModel;
        // Exiting the JVM is the default; setCloseOperation(DISPOSE_ON_CLOSE) turns
        // actionPerformed into a close-window-only action.
        this.closeOperation = EXIT_ON_CLOSE;

        if (propertiesModel != null) {
            updateProperties(propertiesModel);
            propertiesModel.addPropertiesListener(new PropertiesListener(){
                public void propertiesChanged(PropertiesEvent e) {
                    updateProperties(propertiesModel);
                }
            });
        } else {
            putValue(NAME, "Exit");
        }
        putValue(MNEMONIC_KEY, Integer.valueOf(120));
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // Save the preferences
        if (resourcesModel != null && mainFrame != null) {
            // The properties model here is taken from resourcesModel at call time, not the one
            // passed to the constructor for the label.
            PropertiesModel propertiesModel = resourcesModel.getPropertiesModel();
            propertiesModel.setValue("lookandfeel", LookAndFeelAction.getCurrentLookAndFeelName());
            propertiesModel.setValue("mainFrame.x", mainFrame.getX());
            propertiesModel.setValue("mainFrame.y", mainFrame.getY());
            propertiesModel.setValue("mainFrame.width", mainFrame.getWidth());
            propertiesModel.setValue("mainFrame.height", mainFrame.getHeight());
            // Values are set on the model first and persisted in one savePreferences call
            // afterwards.
            resourcesModel.savePreferences();
        }

        // Close main window
        if (mainFrame != null) {
            try {
                // A RuntimeException during dispose is printed and swallowed so the exit step
                // below still runs.
                mainFrame.dispose();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }


        // Exit application
        if (closeOperation == EXIT_ON_CLOSE) {
            System.exit(0);
        }
    }

    public void setCloseOperation(int closeOperation) {
        this.closeOperation = closeOperation;
    }

    /**
     * Needed for preferences to be saved: without a frame, actionPerformed skips saving and goes
     * straight to exit.
     */
    public void setMainFrame(JFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    private void updateProperties(PropertiesModel propertiesModel) {
        String name = "Exit";
        if (propertiesModel.isAvailable("action.exit.label")) {
            // The property value is cast to String, so a non-String value under this key throws
            // ClassCastException.
            name = (String) propertiesModel.getValue("action.exit.label");
        }
        putValue(NAME, name);
    }
}
