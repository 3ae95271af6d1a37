/*
 * Stand-in for Synthetica's JYSwitchButton (de.javasoft.switchbutton), which no registry serves:
 * a plain check box that toggles its model, without the switch painting.
 */
package de.javasoft.switchbutton;

import javax.swing.JCheckBox;

public class JYSwitchButton extends JCheckBox {
}
