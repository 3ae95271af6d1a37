/*
 * Offers a FlatLaf Light subclass that reports its name as Daltevex Light. It is installed by
 * class name, with look-and-feel window decorations turned on for new frames and dialogs.
 */
package com.daltevex.util.swing.plaf.action;

import com.formdev.flatlaf.FlatLightLaf;

/**
 * The library's light look: FlatLaf Light under its own name.
 */
public class DaltevexLightLookAndFeelAction extends ClassnameLookAndFeelAction {

    public DaltevexLightLookAndFeelAction() {
        super("daltevex-light", "Daltevex Light", DaltevexLightLaf.class.getName(), true);
    }

    public static class DaltevexLightLaf extends FlatLightLaf {
        @Override
        public String getName() {
            return "Daltevex Light";
        }
    }
}
