package com.daltevex.util.swing.action;

import javax.swing.AbstractAction;

/**
 * An action for one of several choices, such as a radio button menu item.
 */
public abstract class ToggleAction extends AbstractAction {

    public ToggleAction(String label) {
        super(label);
    }
}
