package com.daltevex.util.swing.border;

import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * A titled border; justification and position take the TitledBorder constants.
 */
public class SimpleTitledBorder extends TitledBorder {

    public SimpleTitledBorder(Border border, String title, int justification, int position) {
        super(border, title, justification, position);
    }
}
