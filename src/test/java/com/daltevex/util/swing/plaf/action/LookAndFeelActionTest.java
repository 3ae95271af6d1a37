/*
 * Checks that the LookAndFeelAction constants switch the global Swing look and feel, re-style the
 * components registered as roots and report the current look by name, and that lookup by name
 * gives null for unknown or unavailable looks. Each switch runs on the event thread through
 * SwingUtilities.invokeAndWait, after setRootComponents has named the shown frame so its button is
 * updated. UIManager's look and feel stays set for the whole JVM, so an after-all hook returns to
 * Metal.
 */
package com.daltevex.util.swing.plaf.action;

import com.formdev.flatlaf.FlatDarkLaf;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LookAndFeelActionTest {

    @AfterAll
    static void backToMetal() throws Exception {
        // A null event is passed here and in most later switches; only the first switch passes a
        // real ActionEvent, so the action is expected to accept both.
        SwingUtilities.invokeAndWait(() -> LookAndFeelAction.METAL.actionPerformed(null));
    }

    @Test
    void switchingUpdatesShownWindowsAndReportsTheName() throws Exception {
        JFrame frame = new JFrame();
        JButton button = new JButton("Hello");
        frame.add(button);
        frame.pack();
        frame.setVisible(true);
        try {
            // The name "flat-dark" is expected to give back the FLAT_DARK constant itself, not a
            // new action.
            LookAndFeelAction flatDark = LookAndFeelAction.findLookAndFeelAction("flat-dark", false);
            assertSame(LookAndFeelAction.FLAT_DARK, flatDark);
            flatDark.setRootComponents(frame);
            SwingUtilities.invokeAndWait(() -> flatDark.actionPerformed(new ActionEvent(frame, 0, null)));
            assertEquals(FlatDarkLaf.class, UIManager.getLookAndFeel().getClass());
            assertEquals("flat-dark", LookAndFeelAction.getCurrentLookAndFeelName());
            // The UI class name is also the failure message, so a mismatch shows which delegate
            // was installed.
            assertTrue(button.getUI().getClass().getName().startsWith("com.formdev.flatlaf"), button.getUI().getClass().getName());

            LookAndFeelAction.DALTEVEX_LIGHT.setRootComponents(frame);
            SwingUtilities.invokeAndWait(() -> LookAndFeelAction.DALTEVEX_LIGHT.actionPerformed(null));
            assertEquals("daltevex-light", LookAndFeelAction.getCurrentLookAndFeelName());

            LookAndFeelAction.OCEAN.setRootComponents(frame);
            SwingUtilities.invokeAndWait(() -> LookAndFeelAction.OCEAN.actionPerformed(null));
            // OCEAN is expected to install Metal's button delegate and report "metal", so the
            // reported name is that of the installed look and feel rather than the constant's
            // theme.
            assertEquals("javax.swing.plaf.metal.MetalButtonUI", button.getUI().getClass().getName());
            assertEquals("metal", LookAndFeelAction.getCurrentLookAndFeelName());

            LookAndFeelAction.MOTIF.setRootComponents(frame);
            SwingUtilities.invokeAndWait(() -> LookAndFeelAction.MOTIF.actionPerformed(null));
            assertEquals("motif", LookAndFeelAction.getCurrentLookAndFeelName());
        } finally {
            // Runs even when an assertion fails, so no window stays open for the next test.
            frame.dispose();
        }
    }

    @Test
    void findSkipsUnknownAndUnavailableLookAndFeels() {
        // Null is expected both for a name the lookup does not know and for synthetica-dark, so
        // callers must check the result.
        assertNull(LookAndFeelAction.findLookAndFeelAction("no-such-look", false));
        assertNull(LookAndFeelAction.findLookAndFeelAction("synthetica-dark", false));
        // exist() answers per constant whether its look and feel can be used here; these lines fix
        // METABOLICINSIGHT as absent and SUBSTANCE_GRAPHITE and MOTIF as present on this
        // classpath.
        assertFalse(LookAndFeelAction.METABOLICINSIGHT.exist());
        assertTrue(LookAndFeelAction.SUBSTANCE_GRAPHITE.exist());
        assertTrue(LookAndFeelAction.MOTIF.exist());
        assertNotNull(LookAndFeelAction.findLookAndFeelAction("kunstoff", false));
        assertSame(LookAndFeelAction.NIMBUS, LookAndFeelAction.findLookAndFeelAction("nimbus", false));
    }
}
