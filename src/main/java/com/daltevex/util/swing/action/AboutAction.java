/*
 * Menu action that shows an AboutPanel each time it is triggered. With a root pane, the panel
 * floats in that pane's popup layer. Without one, it goes into its own borderless window. In both
 * cases a click or action on the panel starts a FadeAwayTimer on it, and in the window case the
 * window is then disposed. The action's label is "About <application name>..." by default or uses
 * the "action.about.label" property. It is rebuilt whenever the properties model reports a change.
 */
package com.daltevex.util.swing.action;

import com.daltevex.application.ApplicationModel;
import com.daltevex.helper.SwingHelper;
import com.daltevex.resources.ResourcesModel;
import com.daltevex.resources.properties.PropertiesEvent;
import com.daltevex.resources.properties.PropertiesListener;
import com.daltevex.resources.properties.PropertiesModel;
import com.daltevex.util.swing.animation.FadeAwayTimer;
import com.daltevex.util.swing.window.AboutPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.JWindow;
import javax.swing.Timer;

public class AboutAction extends AbstractAction {

    private ResourcesModel resourcesModel;
    private String filename;
    private ApplicationModel applicationModel;
    private final JRootPane rootPane;

    /**
     * Vertical position handed to each new AboutPanel through setVersionY; defaults to 100 until
     * setVersionY changes it.
     */
    private int versionY = 100;

    /**
     * applicationModel must be assigned before updateProperties runs, because the label is built
     * from applicationModel.getName().
     */
    public AboutAction(ResourcesModel resourcesModel, String filename, ApplicationModel applicationModel, JRootPane rootPane) {
        this.rootPane = rootPane;
        this.resourcesModel = resourcesModel;
        this.filename = filename;
        this.applicationModel = applicationModel;
        final PropertiesModel propertiesModel = resourcesModel.getPropertiesModel();
        // Called before the null check because updateProperties itself handles a null properties
        // model by using the built-in "About ..." text.
        updateProperties(propertiesModel);
        if (propertiesModel != null) {
            propertiesModel.addPropertiesListener(new PropertiesListener() {
                public void propertiesChanged(PropertiesEvent e) {
                    updateProperties(propertiesModel);
                }
            });
        }
        putValue(MNEMONIC_KEY, KeyEvent.VK_A);
    }

    public void actionPerformed(ActionEvent ae) {
        // A fresh panel is built on every invocation, so resource or model changes show up the
        // next time the dialog opens.
        final AboutPanel splashPanel = new AboutPanel(resourcesModel, filename, applicationModel);
        splashPanel.setVersionY(versionY);
        if (rootPane != null) {
            // Added at index 0 of POPUP_LAYER so it paints above the frame's normal content, then
            // centred within the layered pane.
            rootPane.getLayeredPane().add(splashPanel, JLayeredPane.POPUP_LAYER, 0);
            SwingHelper.center(rootPane.getLayeredPane(), splashPanel);
            splashPanel.setActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Timer timer = new FadeAwayTimer(0, 1000, splashPanel);
                    timer.start();
                }
            });
        } else {
            // Fallback when no root pane was given: a standalone JWindow, centred on screen by
            // setLocationRelativeTo(null).
            final JWindow frame = new JWindow();
            // A background colour with alpha 0 makes the window itself invisible around the panel.
            frame.setBackground(new Color(0, 0, 0, 0));
            frame.setLayout(new BorderLayout());
            frame.add(splashPanel, BorderLayout.CENTER);
            frame.pack();
            frame.setLocationRelativeTo(null);
            frame.setVisible(true);

            splashPanel.setActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The Runnable disposes the window once the fade finishes, releasing its
                    // native resources.
                    Timer timer = new FadeAwayTimer(0, 1000, splashPanel, new Runnable() {
                        public void run() {
                            frame.dispose();
                        }
                    });
                    timer.start();
                }
            });
        }
    }

    private void updateProperties(PropertiesModel propertiesModel) {
        // Example: for an application named "Editor" and a property value "Info", the label
        // becomes "Info Editor..."; without the property it is "About Editor...".
        String name = "About "+applicationModel.getName()+"...";
        if (propertiesModel != null && propertiesModel.isAvailable("action.about.label")) {
            name = propertiesModel.getValue("action.about.label") + " " + applicationModel.getName() + "...";
        }
        putValue(NAME, name);
    }

    /**
     * Affects later invocations, which pass this model to each new AboutPanel; the label text is
     * rebuilt only on the next properties change.
     */
    public void setApplicationModel(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }

    public void setVersionY(int versionY) {
        this.versionY = versionY;
    }
}
