/*
 * Gives a JFileChooser a listener that swaps the extension of the typed file name whenever the
 * user picks another file filter. Every constructor first runs the matching JFileChooser
 * constructor and then calls init(), so all instances get the listener. The listener reads the
 * file name from the look-and-feel UI and writes it back with the new filter's default extension,
 * using FileHelper.replaceSuffix.
 */
package com.daltevex.util.swing;

import com.daltevex.util.file.FileHelper;
import com.daltevex.util.file.filter.AbstractFileFilter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.basic.BasicFileChooserUI;

public class MFileChooser extends JFileChooser {


    public MFileChooser() {
        init();
    }

    public MFileChooser(String currentDirectoryPath) {
        super(currentDirectoryPath);
        init();
    }

    public MFileChooser(File currentDirectory) {
        super(currentDirectory);
        init();
    }

    public MFileChooser(FileSystemView fsv) {
        super(fsv);
        init();
    }

    public MFileChooser(File currentDirectory, FileSystemView fsv) {
        super(currentDirectory, fsv);
        init();
    }

    public MFileChooser(String currentDirectoryPath, FileSystemView fsv) {
        super(currentDirectoryPath, fsv);
        init();
    }

    /**
     * Registered for FILE_FILTER_CHANGED_PROPERTY only, so it runs on filter changes and not on
     * other property changes.
     */
    private void init() {
        // Replace the suffix of the typed file name when the file filter changes
        addPropertyChangeListener(FILE_FILTER_CHANGED_PROPERTY, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // Only BasicFileChooserUI exposes getFileName/setFileName for the text field; with
                // any other UI the typed name is left alone.
                if (getUI() instanceof BasicFileChooserUI) {
                    BasicFileChooserUI fileChooserUI = (BasicFileChooserUI) getUI();

                    String oldFileName = fileChooserUI.getFileName();
                    // A blank or whitespace-only name has no suffix worth replacing, so nothing is
                    // written back.
                    if (oldFileName == null || oldFileName.trim().length() <= 0) {
                        return;
                    }

                    // Only AbstractFileFilter carries a default extension; a plain FileFilter or a
                    // null filter leaves the name unchanged.
                    if (evt.getNewValue() == null || !(evt.getNewValue() instanceof AbstractFileFilter)) {
                        return;
                    }
                    AbstractFileFilter newValue = (AbstractFileFilter)evt.getNewValue();
                    String newExtension = newValue.getDefaultExtension();

                    fileChooserUI.setFileName(FileHelper.replaceSuffix(oldFileName, newExtension));
                }
            }
        });
    }

    @Override
    public void updateUI() {
       super.updateUI();
    }
}
