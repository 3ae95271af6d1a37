package com.daltevex.util.logging;

import javax.swing.JPanel;

/**
 * A component that shows logged text.
 */
public abstract class LogView extends JPanel {

    public abstract void append(String text);
}
