package com.daltevex.helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

/**
 * Wraps action listeners so that the source holds only the wrapper, which reaches the listener weakly.
 * This object keeps each listener handed to create for as long as it lives, until remove; once it and
 * the listener have been collected, the wrapper removes itself from the source at the next event.
 */
public class WeakActionListeners {
    private final Map<ActionListener, ActionListener> wrappers = new HashMap<ActionListener, ActionListener>();

    public ActionListener create(ActionListener listener, JComboBox source) {
        return create(listener, source::removeActionListener);
    }

    public ActionListener create(ActionListener listener, AbstractButton source) {
        return create(listener, source::removeActionListener);
    }

    private ActionListener create(ActionListener listener, final Consumer<ActionListener> removeFromSource) {
        final WeakReference<ActionListener> reference = new WeakReference<ActionListener>(listener);
        ActionListener wrapper = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ActionListener l = reference.get();
                if (l != null) {
                    l.actionPerformed(e);
                } else {
                    removeFromSource.accept(this);
                }
            }
        };
        wrappers.put(listener, wrapper);
        return wrapper;
    }

    /**
     * Returns the wrapper that create made for the listener, to be removed from the source.
     */
    public ActionListener remove(ActionListener listener) {
        return wrappers.remove(listener);
    }
}
