/*
 * Prints an AWT Component through the standard Java print system. Each invocation wraps the
 * component in a new ComponentPrintable, shows the platform print dialog and prints only when the
 * user confirms. A PrinterException is passed to Logging instead of propagating.
 */
package com.daltevex.util.swing.action;

import com.daltevex.common.logging.Logging;
import com.daltevex.util.swing.print.ComponentPrintable;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.AbstractAction;

/**
 * Print Component action
 * <p/>
 * <pre>
 *  component.getActionMap().put("print", new PrintComponentAction(component));
 *  component.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_P, Event.CTRL_MASK), "print");
 * </pre>
 *
 */
public class PrintComponentAction extends AbstractAction {

    private Component component;

    /**
     * Public Constructor
     *
     * @param component the component
     */
    public PrintComponentAction(Component component) {
        super("Print...");
        this.component = component;
    }

    public void actionPerformed(ActionEvent ae) {
        PrinterJob pj = PrinterJob.getPrinterJob();
        Printable printable = new ComponentPrintable(component);
        pj.setPrintable(printable);
        // printDialog returns false when the user cancels, in which case nothing is printed.
        if (pj.printDialog()) {
            try {
                pj.print();
            } catch (PrinterException e) {
                Logging.getInstance().process(e);
            }
        }

    }
}
