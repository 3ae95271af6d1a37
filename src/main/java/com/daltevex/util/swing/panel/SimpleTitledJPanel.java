package com.daltevex.util.swing.panel;

import com.daltevex.util.swing.border.SimpleEtchedBorder;
import com.daltevex.util.swing.border.SimpleTitledBorder;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JPanel;

/**
 * A transparent panel with an etched, titled border whose title follows the Action's name.
 */
public class SimpleTitledJPanel extends JPanel {

    private SimpleTitledBorder titledBorder;

    public SimpleTitledJPanel(final Action action) {
        super();

        // The border must exist before configurePropertiesFromAction, because setTitle writes into
        // titledBorder.
        titledBorder = new SimpleTitledBorder(new SimpleEtchedBorder(), "", 2, 2);

        configurePropertiesFromAction(action, null);
        action.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent event) {
                // Only a name change re-applies the properties, and it re-applies all of them,
                // including the tooltip and enabled state.
                if (event.getPropertyName().equals(Action.NAME)) {
                    configurePropertiesFromAction(action, null);
                }
            }
        });

        titledBorder.setTitleFont(new Font(Font.SANS_SERIF, Font.PLAIN, 12));
        setBorder(titledBorder);
        // The panel is not opaque, so the parent's background shows through.
        setOpaque(false);
    }

    public void setTitle(final String title) {
        titledBorder.setTitle(title);
        repaint();
    }

    /**
     * Sets the properties on this panel to the values obtained
     * from <code>action</code>.
     *
     * @param action - the <code>Action</code> from which to configure this panel's properties
     * @param types  - the property keys to apply, or null for all of them
     */
    void configurePropertiesFromAction(final Action action, String[] types) {
        // Create list of all properties we're interested in.
        if (types == null) {
            String[] alltypes = {Action.NAME, Action.SHORT_DESCRIPTION, Action.ACTION_COMMAND_KEY, "enabled"};
            types = alltypes;
        }
        for (int i = 0; i < types.length; i++) {
            String type = types[i];
            if (type != null) {
                if (type.equals(Action.NAME)) {
                    // The name is cast to String, so a non-String NAME value throws
                    // ClassCastException.
                    setTitle(action != null ? (String) action.getValue(type) : null);
                } else if (type.equals(Action.SHORT_DESCRIPTION)) {
                    setToolTipText(action != null ? (String) action.getValue(type) : null);
                } else if (type.equals("enabled")) {
                    setEnabled((action == null) ? true : action.isEnabled());
                }
            }
        }
    }
}
