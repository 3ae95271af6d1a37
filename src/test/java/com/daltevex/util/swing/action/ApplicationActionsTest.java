/*
 * Checks the application actions against a properties file written into a temporary directory:
 * labels come from the file or their defaults, reload and edit push new values into actions and
 * bound components, exit saves the look and feel and frame bounds, and the about action shows a
 * fading panel. Each test builds its ResourcesModel through resources, which writes
 * application.properties first.
 */
package com.daltevex.util.swing.action;

import com.daltevex.SwingTestSupport;
import com.daltevex.application.ApplicationModelFactory;
import com.daltevex.resources.ResourcesModel;
import com.daltevex.resources.properties.PropertiesModel;
import com.daltevex.util.java2d.RenderingHintsModel;
import com.daltevex.util.swing.label.MLabel;
import com.daltevex.util.swing.panel.SimpleTitledJPanel;
import com.daltevex.util.swing.plaf.action.LookAndFeelAction;
import com.daltevex.util.swing.window.AboutPanel;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class ApplicationActionsTest {
    /**
     * JUnit gives each test a fresh empty directory.
     */
    @TempDir
    Path dir;

    private ResourcesModel resources(String properties) throws Exception {
        // The file is written before the model is built because the model reads it from the
        // directory.
        Files.writeString(dir.resolve("application.properties"), properties);
        return new ResourcesModel(dir.toFile());
    }

    private static final ActionEvent EVENT = new ActionEvent("test", ActionEvent.ACTION_PERFORMED, null);

    @Test
    void aboutPanelShowsCentredAndFadesAwayOnClick() throws Exception {
        AboutAction[] action = new AboutAction[1];
        JFrame frame = new JFrame();
        frame.setSize(600, 400);
        frame.setVisible(true);
        try {
            ResourcesModel resources = resources("");
            // Built and run on the event dispatch thread because the action adds a panel to the
            // frame's layered pane.
            SwingUtilities.invokeAndWait(() -> {
                action[0] = new AboutAction(resources, "about.png", ApplicationModelFactory.CARTORAMA_V0, frame.getRootPane());
                action[0].actionPerformed(EVENT);
            });
            assertEquals("About Cartorama...", action[0].getValue(Action.NAME));
            JLayeredPane layers = frame.getLayeredPane();
            AboutPanel panel = SwingTestSupport.find(layers, AboutPanel.class);
            assertEquals(JLayeredPane.POPUP_LAYER, layers.getLayer(panel));
            // The 400 × 200 panel is centred: x is half of the width left over, (width − 400) / 2,
            // and y likewise.
            assertEquals(new Rectangle((layers.getWidth() - 400) / 2, (layers.getHeight() - 200) / 2, 400, 200), panel.getBounds());

            SwingUtilities.invokeAndWait(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
            // The fade needs time; after 1.5 seconds and a flush the panel must have left its
            // parent.
            Thread.sleep(1500);
            SwingTestSupport.flush();
            assertNull(panel.getParent());
        } finally {
            frame.dispose();
        }
    }

    @Test
    void labelsComeFromThePropertiesOrTheirDefaults() throws Exception {
        ResourcesModel resources = resources("action.about.label=Info\naction.help.label=Hilfe\n");
        PropertiesModel properties = resources.getPropertiesModel();
        // The about label replaces only the leading word; keys absent from the file fall back to
        // defaults such as Exit and Print....
        assertEquals("Info Cartorama...", new AboutAction(resources, null, ApplicationModelFactory.CARTORAMA_V0, null).getValue(Action.NAME));
        assertEquals("Exit", new ExitAction(properties).getValue(Action.NAME));
        assertEquals("Print...", new PrintJComponentAction(new JButton(), resources).getValue(Action.NAME));
        HelpAction help = new HelpAction(properties);
        assertEquals("Hilfe", help.getValue(Action.NAME));
        // The help label serves as both name and tooltip.
        assertEquals("Hilfe", help.getValue(Action.SHORT_DESCRIPTION));
    }

    @Test
    void reloadRereadsTheFileAndLabelsFollow() throws Exception {
        ResourcesModel resources = resources("action.help.label=Help\naction.exit.label=Exit\n");
        PropertiesModel properties = resources.getPropertiesModel();
        HelpAction help = new HelpAction(properties);
        ExitAction exit = new ExitAction(properties);
        MLabel label = new MLabel(help, new RenderingHintsModel());
        SimpleTitledJPanel panel = new SimpleTitledJPanel(exit);
        ReloadPropertiesAction reload = new ReloadPropertiesAction();
        // The action stays disabled until it has a properties model.
        assertFalse(reload.isEnabled());
        reload.setPropertiesModel(properties);

        // The file changes only after the actions have read the old labels, so the reload is what
        // brings in the new ones.
        Files.writeString(dir.resolve("application.properties"), "action.help.label=Hilfe\naction.exit.label=Beenden\n");
        JFrame frame = new JFrame();
        frame.add(panel);
        frame.setSize(200, 100);
        frame.setVisible(true);
        try {
            // Lets the newly shown frame finish its first paint, so a dirty region seen later
            // comes from the reload.
            SwingTestSupport.flush();
            SwingUtilities.invokeAndWait(() -> {
                reload.actionPerformed(EVENT);
                // Checked in the same task because the repaint manager paints and clears the dirty
                // region once this task ends.
                assertFalse(RepaintManager.currentManager(panel).getDirtyRegion(panel).isEmpty());
            });
        } finally {
            frame.dispose();
        }

        assertEquals("Hilfe", help.getValue(Action.NAME));
        assertEquals("Hilfe", label.getText());
        assertEquals("Beenden", exit.getValue(Action.NAME));
        // The titled border of the panel follows the exit action's label.
        assertEquals("Beenden", ((TitledBorder) panel.getBorder()).getTitle());
    }

    @Test
    void editPropertiesAppliesTheEditedValues() throws Exception {
        ResourcesModel resources = resources("action.help.label=Help\nexport.dir=C:\\\\temp\\\\new\n");
        PropertiesModel properties = resources.getPropertiesModel();
        HelpAction help = new HelpAction(properties);
        EditPropertiesAction edit = new EditPropertiesAction();
        edit.setPropertiesModel(properties);
        assertTrue(edit.isEnabled());

        // invokeLater, because the modal dialog blocks the thread that shows it; the test thread
        // polls for it instead.
        SwingUtilities.invokeLater(() -> edit.actionPerformed(EVENT));
        JDialog dialog = SwingTestSupport.awaitDialog();
        SwingUtilities.invokeAndWait(() -> {
            JTextArea text = SwingTestSupport.find(dialog.getContentPane(), JTextArea.class);
            // The editor shows the stored form, in which a colon and each backslash are escaped as
            // Properties writes them.
            assertEquals("action.help.label=Help\nexport.dir=C\\:\\\\temp\\\\new\n", text.getText());
            text.setText(text.getText().replace("Help", "Aide"));
            SwingTestSupport.find(dialog.getContentPane(), JButton.class, b -> "OK".equals(b.getText())).doClick();
        });
        SwingTestSupport.flush();

        assertEquals("Aide", properties.getValue("action.help.label"));
        assertEquals("Aide", help.getValue(Action.NAME));
        // The escaped backslashes read back as single ones.
        assertEquals("C:\\temp\\new", properties.getValue("export.dir"));
    }

    @Test
    void exitSavesLookAndFeelAndBoundsThatANewModelReadsBack() throws Exception {
        ResourcesModel resources = resources("action.exit.label=Quit\n");
        JFrame frame = new JFrame();
        frame.setBounds(20, 30, 300, 200);
        ExitAction exit = new ExitAction(frame, resources, resources.getPropertiesModel());
        // Disposing instead of exiting keeps the test JVM running while the action still saves.
        exit.setCloseOperation(ExitAction.DISPOSE_ON_CLOSE);
        assertEquals("Quit", exit.getValue(Action.NAME));
        exit.actionPerformed(EVENT);

        assertFalse(frame.isDisplayable());
        // A fresh model built on the same directory shows what exit wrote to the file.
        PropertiesModel reread = new ResourcesModel(dir.toFile()).getPropertiesModel();
        assertEquals(String.valueOf(LookAndFeelAction.getCurrentLookAndFeelName()), reread.getValue("lookandfeel"));
        assertEquals("20", reread.getValue("mainFrame.x"));
        assertEquals("30", reread.getValue("mainFrame.y"));
        assertEquals("300", reread.getValue("mainFrame.width"));
        assertEquals("200", reread.getValue("mainFrame.height"));
        assertEquals("Quit", reread.getValue("action.exit.label"));
    }

    @Test
    void helpRunsItsListenerOnF1() throws Exception {
        HelpAction help = new HelpAction(resources("action.help.label=Help\n").getPropertiesModel());
        // Help stays disabled until a listener is set, and setting one enables it.
        assertFalse(help.isEnabled());
        List<ActionEvent> calls = new ArrayList<>();
        help.setActionListener(calls::add);
        assertTrue(help.isEnabled());
        assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), help.getValue(Action.ACCELERATOR_KEY));
        help.actionPerformed(EVENT);
        assertEquals(1, calls.size());
    }

    @Test
    void resourceUrlIsNullForAMissingFile() throws Exception {
        ResourcesModel resources = resources("");
        Files.writeString(dir.resolve("Print16.gif"), "GIF89a");
        assertEquals(new File(dir.toFile(), "Print16.gif").toURI().toURL(), resources.getUrl("Print16.gif"));
        // A file present in the directory gives its file URL; a missing one gives null.
        assertNull(resources.getUrl("about.png"));
    }
}
