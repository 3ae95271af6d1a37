package com.daltevex.util.swing.label;

import com.daltevex.util.java2d.RenderingHintsModel;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JLabel;

/**
 * A label whose text, tooltip and enabled state come from an Action, and which paints with the
 * hints from a RenderingHintsModel.
 */
public class MLabel extends JLabel {

    private final RenderingHintsModel renderingHintsModel;

    public MLabel(final Action action, final RenderingHintsModel renderingHintsModel) {
        // An empty prefix and suffix leave the Action's name as the text unchanged.
        this(action, "", "", renderingHintsModel);
    }

    public MLabel(final Action action, final String leading, final String ending, final RenderingHintsModel renderingHintsModel) {
        super();

        this.renderingHintsModel = renderingHintsModel;

        configurePropertiesFromAction(action, null, leading, ending);
        // Only a change to "Name" re-applies the properties, and it re-applies all of them. A
        // tooltip or enabled change on its own is not picked up until the name changes.
        action.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent event) {
                if (event.getPropertyName().equals(Action.NAME)) {
                    configurePropertiesFromAction(action, null, leading, ending);
                }
            }
        });
    }

    /**
     * Sets the properties on this label to the values obtained
     * from <code>action</code>.
     *
     * @param action  the <code>Action</code> from which to configure
     *                this label's properties
     * @param types   the property keys to apply, or null for all of them
     * @param leading the leading prefix to use for the label's text
     * @param ending  the ending suffix to use for the label's text
     */
    private void configurePropertiesFromAction(Action action,
                                               String[] types, String leading, String ending) {
        // Create list of all properties we're interested in.
        if (types == null) {
            String[] alltypes = {Action.NAME, Action.SHORT_DESCRIPTION, Action.ACTION_COMMAND_KEY, "enabled"};
            types = alltypes;
        }
        for (int i = 0; i < types.length; i++) {
            String type = types[i];
            if (type != null) {
                if (type.equals(Action.NAME)) {
                    // The text is leading + name + ending. For example, "[" + "Open" + "]" gives
                    // "[Open]". A null name appears as "null" through string concatenation.
                    setText(action != null ? (leading + action.getValue(type) + ending) : null);
                } else if (type.equals(Action.SHORT_DESCRIPTION)) {
                    setToolTipText(action != null ? (String) action.getValue(type) : null);
                } else if (type.equals("enabled")) {
                    setEnabled((action == null) ? true : action.isEnabled());
                }
            }

        }
    }

    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        // The hints are set before super.paint so that text and icon render with them. This
        // replaces any hints already on g.
        g2.setRenderingHints(renderingHintsModel.getRenderingHints());
        super.paint(g2);
    }
}
