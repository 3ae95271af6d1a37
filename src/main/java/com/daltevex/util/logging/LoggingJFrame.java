package com.daltevex.util.logging;

import com.daltevex.common.logging.Logging;
import com.daltevex.layoutmanager.HorizontalProportionalLayoutManager;
import com.daltevex.layoutmanager.RelativeProportionalConstraint;

import java.awt.Container;
import java.io.PrintStream;

import javax.swing.JFrame;

/**
 * Logging JFrame.
 * <p/>
 * It simulates a console window that outputs System.out and System.err.
 * It is used by ConsoleLoggingOutput, which can be registered with the Logging class.
 * <pre>
 * <code>
 * import com.daltevex.common.logging.Logging;
 * Logging logging = Logging.getInstance();
 * logging.registerLoggingOutput(new ConsoleLoggingOutput("Console"));
 * </code>
 * </pre>
 *
 */
public class LoggingJFrame extends JFrame {

    /**
     * Public Constructor
     *
     * @param title Title of the console window
     */
    public LoggingJFrame(String title) {
        // Both System.out and System.err are rerouted by default.
        this(title, true, true);
    }

    /**
     * Public Constructor
     *
     * @param title          Title of the console window
     * @param displayOut     whether to reroute the output from System.out
     * @param displayErr whether to reroute the output from System.err
     */
    public LoggingJFrame(String title, boolean displayOut, boolean displayErr) {
        super(title);
        LogView logView = new SimpleLogView(this, true);
        try {
            // One stream serves both outputs, so out and err lines interleave in the same view.
            PrintStream s = new PrintStream(new LogViewOutputStream(logView));
            if (displayErr)
                System.setErr(s);
            if (displayOut)
                System.setOut(s);
        } catch (SecurityException e) {
            // If replacing the streams is refused, the frame is still built and the refusal goes
            // to Logging.
            Logging.getInstance().process(e);
        }

        Container logContainer = getContentPane();
        logContainer.setLayout(new HorizontalProportionalLayoutManager());
        logContainer.add(logView, new RelativeProportionalConstraint());
        setSize(750, 300);
        validate();
        // The window stays hidden, but rerouting is already in effect.
        setVisible(false);
    }
}
