package com.daltevex.util.swing.animation;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.Timer;

/**
 * Fades a component out over the given milliseconds, then removes it from its parent and runs the
 * given Runnable. The component paints itself with the opacity that this timer puts in its client
 * property ALPHA, a Float from 1 down to 0.
 */
public class FadeAwayTimer extends Timer {
    public static final String ALPHA = "FadeAwayTimer.alpha";

    private long start = -1;

    public FadeAwayTimer(int delay, int duration, JComponent component) {
        this(delay, duration, component, null);
    }

    public FadeAwayTimer(int delay, final int duration, final JComponent component, final Runnable done) {
        super(40, null);
        setInitialDelay(delay);
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                long now = System.currentTimeMillis();
                if (start < 0) {
                    start = now;
                }
                float alpha = Math.max(0, 1 - (now - start) / (float) duration);
                component.putClientProperty(ALPHA, alpha);
                component.repaint();
                if (alpha == 0) {
                    stop();
                    Container parent = component.getParent();
                    if (parent != null) {
                        parent.remove(component);
                        parent.repaint();
                    }
                    if (done != null) {
                        done.run();
                    }
                }
            }
        });
    }
}
