/*
 * Stand-in for Synthetica's JYComboBox (de.javasoft.combobox), which no registry serves: a
 * JComboBox whose popup can show a component of the caller's instead of the list. Like Synthetica,
 * it provides the labels of the colour popup's buttons.
 */
package de.javasoft.combobox;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;

public class JYComboBox<E> extends JComboBox<E> {
    private JComponent popupComponent;
    private boolean popupResizable;

    static {
        if (UIManager.getString("JYComboBox.colorPopup.noColor") == null) {
            UIManager.put("JYComboBox.colorPopup.noColor", "No Color");
            UIManager.put("JYComboBox.colorPopup.otherColor", "Other Color...");
        }
    }

    public JYComboBox() {
    }

    @SuppressWarnings("unchecked")
    public JYComboBox(Object[] items) {
        super((E[]) items);
    }

    /**
     * The component is shown in the popup in place of the list.
     */
    public void setPopupComponent(JComponent popupComponent) {
        this.popupComponent = popupComponent;
        installPopupComponent();
    }

    private void installPopupComponent() {
        if (popupComponent != null && getUI().getAccessibleChild(this, 0) instanceof JPopupMenu) {
            JPopupMenu popup = (JPopupMenu) getUI().getAccessibleChild(this, 0);
            popup.removeAll();
            popup.add(popupComponent);
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        installPopupComponent();
    }

    public void closePopup() {
        setPopupVisible(false);
    }

    /**
     * Selects the item even when the model does not hold it.
     */
    public void setItem(Object item) {
        getModel().setSelectedItem(item);
    }

    /**
     * Kept for the caller; the stand-in's popup keeps the size its look and feel gives it.
     */
    public void setPopupResizable(boolean popupResizable) {
        this.popupResizable = popupResizable;
    }
}
