package com.daltevex.util.registration;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The application's register action, run by LicenseHelper when no valid licence is present. The
 * application supplies actionPerformed, which lets the user enter licence data.
 */
public abstract class RegisterAction extends AbstractAction {

    protected JFrame mainFrame;

    public void setMainFrame(JFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    public void showLicenseExpiredMessage(JFrame frame) {
        JOptionPane.showMessageDialog(frame, "Your license has expired.", "License expired", JOptionPane.WARNING_MESSAGE);
    }
}
