package com.daltevex.util.swing.plaf.action;

/**
 * A Synthetica look and feel. Synthetica is not on the class path here, so these entries report
 * that they do not exist.
 */
public class SyntheticaLookAndFeelAction extends ClassnameLookAndFeelAction {

    public SyntheticaLookAndFeelAction(String name, String label, String className) {
        super(name, label, className);
    }
}
