/*
 * Stand-in for Synthetica's JYComboBox (de.javasoft.combobox), which no registry serves: a
 * JComboBox whose popup can show a component of the caller's instead of the list. Like Synthetica,
 * it provides the labels of the colour popup's buttons.
 */
package de.javasoft.combobox;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class JYComboBox<E> extends JComboBox<E> {
    private JComponent popupComponent;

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
            setFocusable(popupComponent);
        }
    }

    /**
     * Like the list of a combo box popup, the component takes no focus: taking it from the combo
     * box would close the popup.
     */
    private static void setFocusable(Component component) {
        component.setFocusable(false);
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                setFocusable(child);
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        if (popupComponent != null) {
            SwingUtilities.updateComponentTreeUI(popupComponent);
        }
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
     * Not reproduced: the stand-in's popup keeps the size its look and feel gives it.
     */
    public void setPopupResizable(boolean popupResizable) {
    }
}
