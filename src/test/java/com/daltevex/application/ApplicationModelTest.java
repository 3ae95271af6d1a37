/*
 * Checks the constants of a predefined application model and the failure path of the licence
 * check. A failed check is expected to end the JVM with code 255, so main runs the check in a
 * child JVM started by runCheck, and the tests judge it by that process's exit code, standard
 * output and standard error.
 */
package com.daltevex.application;

import com.daltevex.license.LicenseModel;
import com.daltevex.util.registration.LicenseHelper;
import com.daltevex.util.registration.RegisterAction;

import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ApplicationModelTest {

    @Test
    void catalogueConstantsReportTheirValues() {
        ApplicationModel model = ApplicationModelFactory.CARTORAMA_V0;
        assertEquals("Cartorama", model.getName());
        assertEquals("0.7.2", model.getVersion());
        assertEquals("2005-2025", model.getCopyright());
        assertEquals(LicenseModel.Validity.ProductMajorVersionNumber, model.getValidity());
        assertEquals(LicenseModel.Expiration.CurrentDate, model.getExpiration());
        assertNull(model.getLicenseModel());
        // Both factory constants are expected to be one and the same instance.
        assertSame(ApplicationModelFactory.HIGHD_BETA, ApplicationModelFactory.HIGHD_APP);
        assertEquals("February 16, 2025", ApplicationModelFactory.getInstance().getCartoplotReleaseDate());
    }

    /**
     * Runs the licence check in a child JVM: "none" hands in no licence, "expired" an expired one.
     */
    public static void main(String[] args) {
        ApplicationModel model = new SimpleApplicationModel("Test", "Daltevex", "1.0.0", "Test", "2025",
                LicenseModel.Validity.Product, LicenseModel.Expiration.CurrentDate);
        // Any other argument, such as none, leaves setLicenseModel uncalled; the lambda gives a
        // licence model whose state is always Expired.
        if (args[0].equals("expired")) {
            model.setLicenseModel(() -> LicenseModel.State.Expired);
        }
        // Each callback prints its own word so the parent can tell which ran and in what order;
        // passed appears only if checkLicenseData returns.
        LicenseHelper.checkLicenseData(model, new RegisterAction() {
            public void actionPerformed(ActionEvent e) {
                System.out.println("register");
            }

            @Override
            public void showLicenseExpiredMessage(JFrame frame) {
                System.out.println("expired");
            }
        }, null);
        System.out.println("passed");
    }

    private static String[] runCheck(String licence) throws Exception {
        // Surefire keeps the test class path in its own property; outside it the JVM's class path
        // is used.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Djava.awt.headless=true", "-cp", classPath, ApplicationModelTest.class.getName(), licence).start();
        // Fails if the child has not ended within 60 seconds; its streams are read only after it
        // exits.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        return new String[]{String.valueOf(process.exitValue()),
                new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim(),
                new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8).trim()};
    }

    @Test
    void missingLicenceRunsRegisterActionThenExits() throws Exception {
        String[] result = runCheck("none");
        // Standard output holds only register, so checkLicenseData never returned to print passed.
        assertEquals("255", result[0]);
        assertEquals("register", result[1]);
        assertEquals("License check failed! Exiting...", result[2]);
    }

    @Test
    void expiredLicenceShowsMessageBeforeRegisterAction() throws Exception {
        String[] result = runCheck("expired");
        assertEquals("255", result[0]);
        // The expired message must come before the register action.
        assertEquals("expired" + System.lineSeparator() + "register", result[1]);
        assertEquals("License check failed! Exiting...", result[2]);
    }
}
