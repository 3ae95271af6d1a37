/*
 * Matches by lowercase file name, so extensions must be given in lowercase; "PLOT.PNG" passes a
 * png filter.
 */
package com.daltevex.util.file.filter;

import java.io.File;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

/**
 * Accepts folders and the files with one of its extensions; the first extension is the default.
 */
public abstract class AbstractFileFilter extends FileFilter {
    private final String name;
    private final String[] extensions;

    protected AbstractFileFilter(String name, String... extensions) {
        this.name = name;
        this.extensions = extensions;
    }

    @Override
    public boolean accept(File file) {
        if (file.isDirectory()) {
            return true;
        }
        String fileName = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (fileName.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getDescription() {
        // Lists every extension: the JPEG filter shows "JPEG (*.jpg, *.jpeg)".
        return name + " (*." + String.join(", *.", extensions) + ")";
    }

    public String getDefaultExtension() {
        // Needs at least one extension.
        return extensions[0];
    }

    public String getName() {
        return name;
    }
}
