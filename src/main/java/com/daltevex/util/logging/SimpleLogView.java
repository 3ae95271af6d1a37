/*
 * Shows log text in a read-only, monospaced text area inside a scroll pane. Text may be appended
 * from any thread, because each append is queued on the Swing event thread. There the text is
 * added and the caret moves to the end, so the newest line scrolls into view. With showFrame set,
 * the frame is also made visible if it is hidden.
 */
package com.daltevex.util.logging;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Shows logged text in a text area. With showFrame set, the hidden frame that holds the view is
 * shown when text arrives.
 */
public class SimpleLogView extends LogView {
    private final JFrame frame;
    private final boolean showFrame;
    private final JTextArea textArea = new JTextArea();

    public SimpleLogView(JFrame frame, boolean showFrame) {
        setLayout(new BorderLayout());
        this.frame = frame;
        this.showFrame = showFrame;
        textArea.setEditable(false);
        textArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        add(new JScrollPane(textArea), BorderLayout.CENTER);
    }

    public void append(final String text) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                textArea.append(text);
                textArea.setCaretPosition(textArea.getDocument().getLength());
                // This only ever shows the frame and never hides it; once the frame is visible,
                // later appends leave it alone.
                if (showFrame && !frame.isVisible()) {
                    frame.setVisible(true);
                }
            }
        });
    }
}
