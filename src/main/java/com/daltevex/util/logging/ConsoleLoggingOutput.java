package com.daltevex.util.logging;

import java.awt.Component;
import java.io.PrintStream;

/**
 * Console Logging Output.
 * <p/>
 * It simulates a console window that outputs System.out and System.err.
 * The class can be used as a LoggingOutput for the Logging class.
 * <pre>
 * <code>
 * import com.daltevex.common.logging.Logging;
 * Logging logging = Logging.getInstance();
 * logging.registerLoggingOutput(new ConsoleLoggingOutput("Console"));
 * </code>
 * </pre>
 *
 */
public class ConsoleLoggingOutput implements SwingLoggingOutput {
    private String indent = "\t";

    /**
     * Public Constructor
     *
     * @param title Title of the console window
     */
    public ConsoleLoggingOutput(String title) {
        // The frame is created only for its side effect of rerouting System.out and System.err
        // into its log view. No reference is kept, and the frame stays hidden.
        new LoggingJFrame(title);
    }

    /**
     * Public Constructor
     *
     * @param title          Title of the console window
     * @param rerouteOut     whether to reroute the output from System.out
     * @param rerouteErr whether to reroute the output from System.err
     */
    public ConsoleLoggingOutput(String title, boolean rerouteOut, boolean rerouteErr) {
        new LoggingJFrame(title, rerouteOut, rerouteErr);
    }

    /**
     * Process the Throwable.
     *
     * @param throwable the throwable
     * @see com.daltevex.common.logging.LoggingOutput
     */
    public boolean process(Throwable throwable) {
        printStackTrace(throwable, System.err);
        // This method always returns false after printing the trace to System.err.
        return false;
    }



    public boolean process(Component component, Throwable throwable) {
        return process(throwable);
    }

    public void printStackTrace(Throwable throwable, PrintStream s) {
        synchronized (s) {
            if (throwable.getMessage() != null)
                s.println(throwable.getMessage());
            else
                s.println("Unknown error");
            // Layout is one tab before "thrown by" and two tabs before each "at" frame. Causes are
            // indented one level deeper again.
            s.println(indent + " thrown by " + throwable.getClass().getName());
            StackTraceElement[] trace = throwable.getStackTrace();
            for (int i = 0; i < trace.length; i++)
                s.println(indent + indent + "at " + trace[i]);

            Throwable ourCause = throwable.getCause();
            if (ourCause != null)
                printStackTraceAsCause(ourCause, s, trace);
        }
    }

    private void printStackTraceAsCause(Throwable throwable, PrintStream s, StackTraceElement[] causedTrace) {
        // Compute number of frames in common between this and caused
        StackTraceElement[] trace = throwable.getStackTrace();
        // Walk both traces backward from their last frame while the frames match. For example, a
        // 10-frame cause whose last 6 frames equal the caused trace's ends with m = 3. That prints
        // frames 0..3, then "... 6 more".
        int m = trace.length - 1, n = causedTrace.length - 1;
        while (m >= 0 && n >= 0 && trace[m].equals(causedTrace[n])) {
            m--;
            n--;
        }
        int framesInCommon = trace.length - 1 - m;

        s.println(indent + indent + "caused by " + throwable);
        for (int i = 0; i <= m; i++)
            s.println(indent + indent + indent + "at " + trace[i]);
        if (framesInCommon != 0)
            s.println(indent + indent + indent + "... " + framesInCommon + " more");

        // Recurse if we have a cause
        Throwable ourCause = throwable.getCause();
        if (ourCause != null)
            printStackTraceAsCause(ourCause, s, trace);
    }
}
