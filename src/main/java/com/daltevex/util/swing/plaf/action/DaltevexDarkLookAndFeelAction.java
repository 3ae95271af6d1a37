package com.daltevex.util.swing.plaf.action;

import com.formdev.flatlaf.FlatDarkLaf;

/**
 * The library's dark look: FlatLaf Dark under its own name.
 */
public class DaltevexDarkLookAndFeelAction extends ClassnameLookAndFeelAction {

    public DaltevexDarkLookAndFeelAction() {
        super("daltevex-dark", "Daltevex Dark", DaltevexDarkLaf.class.getName(), true);
    }

    public static class DaltevexDarkLaf extends FlatDarkLaf {
        @Override
        public String getName() {
            return "Daltevex Dark";
        }
    }
}
