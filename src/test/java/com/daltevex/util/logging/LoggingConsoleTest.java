/*
 * Checks a logging console window that captures System.out and System.err, the format in which
 * logging writes an exception with its cause there, and a layout manager that shares width among
 * constrained components. The console tests read the text area of the frame with the console's
 * title after the event queue has been flushed.
 */
package com.daltevex.util.logging;

import com.daltevex.SwingTestSupport;
import com.daltevex.common.logging.Logging;
import com.daltevex.layoutmanager.HorizontalProportionalLayoutManager;
import com.daltevex.layoutmanager.RelativeProportionalConstraint;

import java.awt.Frame;
import java.awt.Rectangle;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LoggingConsoleTest {
    /**
     * Captured before any console redirects the streams; restoreStreams puts them back after each
     * test so later output does not land in a console window.
     */
    private final PrintStream out = System.out;
    private final PrintStream err = System.err;

    @AfterEach
    void restoreStreams() {
        System.setOut(out);
        System.setErr(err);
    }

    private static String consoleText(String title) throws Exception {
        // Flushing first lets text updates queued on the event dispatch thread arrive before the
        // text area is read.
        SwingTestSupport.flush();
        for (Frame frame : Frame.getFrames()) {
            if (frame.getTitle().equals(title)) {
                return SwingTestSupport.find(((JFrame) frame).getContentPane(), JTextArea.class).getText();
            }
        }
        throw new AssertionError("no console " + title);
    }

    @Test
    void consoleShowsSystemOutAndErr() throws Exception {
        // Creating the console is expected to redirect both standard streams into its text area.
        new ConsoleLoggingOutput("Console");
        System.out.println("to out");
        System.err.println("to err");

        assertEquals("to out" + System.lineSeparator() + "to err" + System.lineSeparator(), consoleText("Console"));
    }

    @Test
    void loggingPrintsTheCauseTraceIntoTheConsole() throws Exception {
        Logging.getInstance().registerLoggingOutput(new ConsoleLoggingOutput("Errors", false, true));
        Exception cause = new IllegalStateException("inner");
        Logging.getInstance().process(new RuntimeException("outer", cause));

        String text = consoleText("Errors");
        // Expected format: the message, then a tab and thrown by with the class, then stack frames
        // indented by two tabs.
        assertTrue(text.startsWith("outer" + System.lineSeparator() + "\t thrown by java.lang.RuntimeException"), text);
        assertTrue(text.contains("\t\tat " + LoggingConsoleTest.class.getName()), text);
        assertTrue(text.contains("\t\tcaused by java.lang.IllegalStateException: inner"), text);
        // Frames shared with the outer trace are shortened to a count, which the pattern matches
        // as any number.
        assertTrue(text.matches("(?s).*\t\t\t\\.\\.\\. \\d+ more.*"), text);
    }

    @Test
    void layoutSharesTheWidthAtFullHeight() {
        JPanel panel = new JPanel(new HorizontalProportionalLayoutManager());
        panel.setBorder(new EmptyBorder(5, 10, 5, 10));
        JLabel left = new JLabel("left");
        JLabel right = new JLabel("right");
        JLabel unconstrained = new JLabel("none");
        panel.add(left, new RelativeProportionalConstraint());
        panel.add(right, new RelativeProportionalConstraint());
        panel.add(unconstrained);
        panel.setSize(220, 100);
        panel.doLayout();

        // Width 220 minus 10 + 10 of border leaves 200, split evenly as 100 each at x 10 and 110;
        // height 100 minus 5 + 5 gives 90.
        assertEquals(new Rectangle(10, 5, 100, 90), left.getBounds());
        assertEquals(new Rectangle(110, 5, 100, 90), right.getBounds());
        // A component added without a constraint gets no width.
        assertEquals(0, unconstrained.getWidth());
    }
}
