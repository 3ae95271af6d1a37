package com.daltevex.util.swing.plaf.action;

import java.awt.event.ActionEvent;

/**
 * The Metabolic Insight entry: applies and reports the look and feel of the action it is given.
 */
public class MetabolicInsightLookAndFeelAction extends LookAndFeelAction {
    private final LookAndFeelAction lookAndFeelAction;

    public MetabolicInsightLookAndFeelAction(LookAndFeelAction lookAndFeelAction) {
        super("metabolicinsight", "Metabolic Insight");
        this.lookAndFeelAction = lookAndFeelAction;
    }

    public boolean exist() {
        return lookAndFeelAction.exist();
    }

    public void actionPerformed(ActionEvent e) {
        lookAndFeelAction.setRootComponents(rootComponents);
        lookAndFeelAction.actionPerformed(e);
    }

    @Override
    public String getClassname() {
        return lookAndFeelAction.getClassname();
    }
}
