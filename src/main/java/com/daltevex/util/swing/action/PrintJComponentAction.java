/*
 * Prints a Swing component with a user-chosen page format. The action is enabled only while a
 * component is set and any installed SecurityManager allows print jobs. Invoking it turns off the
 * RepaintManager's double buffering. It then offers a page setup dialog pre-set to landscape with
 * A4PortraitPaper, then a print dialog, and prints. Double buffering is turned back on afterwards.
 * The label is "Print..." or the "action.print.label" property plus "...", kept current by a
 * properties listener.
 */
package com.daltevex.util.swing.action;

import com.daltevex.common.logging.Logging;
import com.daltevex.resources.ResourcesModel;
import com.daltevex.resources.properties.PropertiesEvent;
import com.daltevex.resources.properties.PropertiesListener;
import com.daltevex.resources.properties.PropertiesModel;
import com.daltevex.util.swing.print.A4PortraitPaper;
import com.daltevex.util.swing.print.JComponentPrintable;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;
import javax.swing.RepaintManager;

public class PrintJComponentAction extends AbstractAction {

    private Component component;

    public PrintJComponentAction(PropertiesModel propertiesModel) {
        this(null, propertiesModel);
    }

    public PrintJComponentAction(Component component, ResourcesModel resourcesModel) {
        this(component, resourcesModel.getPropertiesModel());
        // Only this constructor sets an icon; a missing "Print16.gif" resource simply leaves the
        // action without one.
        URL url = resourcesModel.getUrl("Print16.gif");
        if (url != null) {
            putValue(SMALL_ICON, new ImageIcon(url));
        }
    }

    public PrintJComponentAction(Component component) {
        this(component, (PropertiesModel) null);
    }

    public PrintJComponentAction(Component component, final PropertiesModel propertiesModel) {
        // Runs before the null check because updateProperties handles a null model itself.
        updateProperties(propertiesModel);
        if (propertiesModel != null) {
            propertiesModel.addPropertiesListener(new PropertiesListener() {
                public void propertiesChanged(PropertiesEvent e) {
                    updateProperties(propertiesModel);
                }
            });
        }
        this.component = component;
        // Called after component is assigned, since the enabled state depends on it; a null
        // component leaves the action disabled.
        checkEnabled();
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        putValue(MNEMONIC_KEY, KeyEvent.VK_P);
    }

    public void actionPerformed(ActionEvent ae) {
        PrinterJob pj = PrinterJob.getPrinterJob();
        // Rebuilt on each invocation so it prints the component currently set via setComponent.
        Printable printable = new JComponentPrintable(component, false);

        // Disable double buffering
        disableDoubleBuffering(component);
        pj.setPrintable(printable);

        // Page Setup
        PageFormat defaultPf = pj.defaultPage();
        defaultPf.setOrientation(PageFormat.LANDSCAPE);
        Paper paper = new A4PortraitPaper();
        defaultPf.setPaper(paper);
        // PrinterJob.pageDialog returns the very same object when the user cancels, so equality
        // then means "keep the default" and the printable is set without an explicit format.
        PageFormat pf = pj.pageDialog(defaultPf);
        if (!pf.equals(defaultPf)) {
            pj.setPrintable(printable, pf);
        } else {
            pj.setPrintable(printable);
        }

        // Print Dialog
        if (pj.printDialog()) {
            try {
                pj.print();
            } catch (PrinterException e) {
                Logging.getInstance().process(e);
            }
        }

        // Enable double buffering
        enableDoubleBuffering(component);
    }

    public void setComponent(Component component) {
        this.component = component;
        checkEnabled();
    }

    private void checkEnabled() {
        // Enabled requires a component; a SecurityManager denying print access, or any other
        // exception from the check, forces it disabled.
        boolean enable = component != null;
        try {
            SecurityManager sm = System.getSecurityManager();
            if (sm != null) {
                // check queue is ok
                sm.checkPrintJobAccess();
            }
            setEnabled(enable);
        } catch (Exception e) {
            setEnabled(false);
        }

    }

    private void updateProperties(PropertiesModel propertiesModel) {
        String name = "Print...";
        if (propertiesModel != null && propertiesModel.isAvailable("action.print.label")) {
            name = propertiesModel.getValue("action.print.label") + "...";
        }
        putValue(NAME, name);
    }

    /**
     * This method disables the double buffering of swing component
     * which is switched on by default.
     *
     * Use this method before printing and after finished the printing
     * use enableDoubleBuffering(component) to switch it on again.
     *
     */
    public static void disableDoubleBuffering(Component c) {
        // Affects the RepaintManager shared by the component's tree, not only the one component,
        // so the matching enableDoubleBuffering call must follow.
        RepaintManager currentManager = RepaintManager.currentManager(c);
        currentManager.setDoubleBufferingEnabled(false);
    }

    /**
     * This method enables the double buffering of swing component.
     *
     * After printing this method should be called to switch it on again.
     *
     */
    public static void enableDoubleBuffering(Component c) {
        RepaintManager currentManager = RepaintManager.currentManager(c);
        currentManager.setDoubleBufferingEnabled(true);
    }
}
