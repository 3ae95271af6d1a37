/*
 * Static helpers for Swing tests: a depth-first search for a component by type and predicate, a
 * wait until the event queue is worked off, and a polling wait for a shown dialog.
 */
package com.daltevex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.Predicate;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Finds components in a tree and waits for the event queue or a modal dialog.
 */
public final class SwingTestSupport {

    private SwingTestSupport() {
    }

    /**
     * Pre-order: each child is tested before its own children, the root itself never is, the first
     * match wins, and null means none matched.
     */
    public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static <T extends Component> T find(Container root, Class<T> type) {
        return find(root, type, c -> true);
    }

    public static void flush() throws Exception {
        // Returns once every event queued before this empty task has run; invokeAndWait throws on
        // the event dispatch thread, so call it from the test thread.
        SwingUtilities.invokeAndWait(() -> {
        });
    }

    /**
     * Waits up to ten seconds for a shown dialog.
     */
    public static JDialog awaitDialog() throws InterruptedException {
        // 200 polls of 50 ms make the ten seconds; the first showing JDialog found is returned,
        // whichever it is.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog shown");
    }
}
