package com.daltevex.util.swing.plaf.action;

import com.daltevex.common.logging.Logging;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Installs the look and feel of the given class and updates the root components, so that open
 * windows repaint in it. A look and feel that draws its own window decorations (Substance, FlatLaf)
 * gets them on the frames and dialogs created after it is installed.
 */
public class ClassnameLookAndFeelAction extends LookAndFeelAction {
    private final String className;
    private final boolean decorated;

    public ClassnameLookAndFeelAction(String name, String label, String className) {
        this(name, label, className, false);
    }

    public ClassnameLookAndFeelAction(String name, String label, String className, boolean decorated) {
        super(name, label);
        this.className = className;
        this.decorated = decorated;
    }

    /**
     * Whether the class loads and its look and feel is supported here.
     */
    public boolean exist() {
        try {
            return ((LookAndFeel) Class.forName(className).getDeclaredConstructor().newInstance()).isSupportedLookAndFeel();
        } catch (IllegalAccessException e) {
            // One of the JDK's own, such as Motif, that only UIManager may create
            return Arrays.stream(UIManager.getInstalledLookAndFeels()).anyMatch(info -> info.getClassName().equals(className));
        } catch (Exception | LinkageError e) {
            return false;
        }
    }

    public void actionPerformed(ActionEvent e) {
        try {
            installLookAndFeel();
            JFrame.setDefaultLookAndFeelDecorated(decorated);
            JDialog.setDefaultLookAndFeelDecorated(decorated);
            if (rootComponents != null && rootComponents.get() != null) {
                for (Component component : rootComponents.get()) {
                    SwingUtilities.updateComponentTreeUI(component);
                }
            }
        } catch (Exception ex) {
            Logging.getInstance().process(ex);
        }
    }

    protected void installLookAndFeel() throws Exception {
        UIManager.setLookAndFeel(className);
    }

    @Override
    public String getClassname() {
        return className;
    }
}
