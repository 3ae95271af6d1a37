package com.daltevex.util.registration;

import com.daltevex.application.ApplicationModel;
import com.daltevex.license.LicenseModel;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class LicenseHelper {

    /**
     * Checks whether the license is still valid.
     * If the license is not valid (i.e the trial expired or an invalid license is provided)
     * the user is asked to enter new license data.
     *
     * If the new license is invalid, then the application is closed
     */
    public static void checkLicenseData(final ApplicationModel applicationModel,
                                        final RegisterAction registerAction,
                                        final JFrame mainFrame) {
        // Without a register action, nothing is checked and the application never exits here.
        if (registerAction != null) {
            registerAction.setMainFrame(mainFrame);
            LicenseModel licenseModel = applicationModel.getLicenseModel();
            if (licenseModel == null) {
                registerAction.actionPerformed(new ActionEvent(registerAction, 0, null));
            } else {
                if (licenseModel.verify() != LicenseModel.State.Valid) {
                    LicenseModel.State state = licenseModel.verify();
                    if (state == LicenseModel.State.Expired) {
                        // An expired license shows its message first. Then every non-valid state
                        // runs the same register action.
                        registerAction.showLicenseExpiredMessage(mainFrame);
                    }
                    registerAction.actionPerformed(new ActionEvent(registerAction, 0, null));
                }
            }

            // Let's check if the license entered is really ok
            licenseModel = applicationModel.getLicenseModel();
            if (licenseModel == null  || licenseModel.verify() != LicenseModel.State.Valid) {
                System.err.println("License check failed! Exiting...");
                // A missing or still non-valid license ends the JVM with status -1.
                System.exit(-1);
            }
        }
    }

}
