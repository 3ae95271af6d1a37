/*
 * Installs Metal by class name after choosing its theme. The default constructor passes a null
 * theme, which selects the default Metal theme.
 */
package com.daltevex.util.swing.plaf.action;

import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.OceanTheme;

/**
 * Metal, with the Ocean theme for the theme "ocean" and the default Metal theme otherwise.
 */
public class MetalLookAndFeelAction extends ClassnameLookAndFeelAction {
    private final String theme;

    public MetalLookAndFeelAction() {
        this("metal", "Metal", null);
    }

    public MetalLookAndFeelAction(String name, String label, String theme) {
        super(name, label, MetalLookAndFeel.class.getName());
        this.theme = theme;
    }

    @Override
    protected void installLookAndFeel() throws Exception {
        // The theme is set before the look and feel is installed, because Metal reads the current
        // theme when it installs.
        MetalLookAndFeel.setCurrentTheme("ocean".equals(theme) ? new OceanTheme() : new DefaultMetalTheme());
        super.installLookAndFeel();
    }
}
