package com.daltevex.combobox;

import javax.swing.JComboBox;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * Creates combo boxes suited to the active look and feel.
 */
public class ComboBoxHelper {
    public static ComboBoxHelper instance = new ComboBoxHelper();

    private ComboBoxHelper() {
    }

    public <E> JComboBox<E> createComboBox() {
        // Synthetica gets its own combo-box implementation
        if (isSyntheticaActive()) {
            //noinspection unchecked
            return new MJYComboBox();
        } else {
            return new JComboBox<E>();
        }
    }

    public static boolean isSyntheticaActive() {
        LookAndFeel laf = UIManager.getLookAndFeel();
        return laf != null && laf.getClass().getName().startsWith("de.javasoft.plaf.synthetica");
    }
}
