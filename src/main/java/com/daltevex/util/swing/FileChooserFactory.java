package com.daltevex.util.swing;

import javax.swing.JFileChooser;

/**
 * Creates a file chooser on first use and hands out the same one after.
 */
public class FileChooserFactory {
    private JFileChooser fileChooser;

    public JFileChooser getFileChooser() {
        if (fileChooser == null) {
            fileChooser = createFileChooser();
        }
        return fileChooser;
    }

    protected JFileChooser createFileChooser() {
        return new MFileChooser();
    }
}
