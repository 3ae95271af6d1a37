/*
 * Stand-in for JIDE Grids' MultiSelectListComboBox (com.jidesoft.combobox), which no registry
 * serves: a combo box whose popup is a MultiSelectListChooserPanel. OK takes the list's selection
 * as the selected objects, which the box shows joined by "; ". The popup type and update-on-change
 * calls are not reproduced: the stand-in always drops down and updates on OK.
 */
package com.jidesoft.combobox;

import com.jidesoft.converter.ConverterContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Each time the popup opens, a new chooser panel replaces the popup's contents, and its list
 * starts with every stored object that equals a model item selected; stored objects missing from
 * the model stay stored but unselected. OK stores a copy of the list's selection, hides the popup
 * and fires an action event, while Cancel only hides it. The closed box draws the joined stored
 * objects in place of the model's selected item, and draws nothing when nothing is stored.
 */
public class MultiSelectListComboBox extends ListComboBox {
    private Object[] selectedObjects = new Object[0];
    private MultiSelectListChooserPanel chooserPanel;

    private final Action okAction = new AbstractAction("OK") {
        public void actionPerformed(ActionEvent e) {
            setSelectedObjects(chooserPanel.getList().getSelectedValuesList().toArray());
            hidePopup();
            fireActionEvent();
        }
    };

    private final Action cancelAction = new AbstractAction("Cancel") {
        public void actionPerformed(ActionEvent e) {
            hidePopup();
        }
    };

    public MultiSelectListComboBox() {
        setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                Object shown = index < 0 && value == getModel().getSelectedItem() ? String.join("; ", toStrings(selectedObjects)) : value;
                return super.getListCellRendererComponent(list, shown, index, isSelected, cellHasFocus);
            }
        });
        addPopupMenuListener(new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                chooserPanel = createListChooserPanel(getModel(), Object.class, null);
                for (Object o : selectedObjects) {
                    int i = indexOf(o);
                    if (i >= 0) {
                        chooserPanel.getList().addSelectionInterval(i, i);
                    }
                }
                JPopupMenu popup = (JPopupMenu) getUI().getAccessibleChild(MultiSelectListComboBox.this, 0);
                popup.removeAll();
                popup.add(chooserPanel);
                setFocusable(chooserPanel);
            }

            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            }

            public void popupMenuCanceled(PopupMenuEvent e) {
            }
        });
    }

    /**
     * Like the list of a combo box popup, the panel takes no focus: taking it from the combo box
     * would close the popup.
     */
    private static void setFocusable(Component component) {
        component.setFocusable(false);
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                setFocusable(child);
            }
        }
    }

    private int indexOf(Object o) {
        for (int i = 0; i < getModel().getSize(); i++) {
            if (o.equals(getModel().getElementAt(i))) {
                return i;
            }
        }
        return -1;
    }

    private static List<String> toStrings(Object[] objects) {
        List<String> strings = new ArrayList<String>();
        for (Object o : objects) {
            strings.add(String.valueOf(o));
        }
        return strings;
    }

    protected MultiSelectListChooserPanel createListChooserPanel(ComboBoxModel comboBoxModel, Class<?> clazz, ConverterContext converterContext) {
        return new MultiSelectListChooserPanel(comboBoxModel, clazz, converterContext, getDialogOKAction(), getDialogCancelAction()) {
            @Override
            protected void setupList(JList list) {
                super.setupList(list);
                MultiSelectListComboBox.this.setupList(list);
            }
        };
    }

    /**
     * The popup's list shows the items with the combo box's renderer.
     */
    @SuppressWarnings("unchecked")
    protected void setupList(JList list) {
        list.setCellRenderer(getRenderer());
    }

    public Action getDialogOKAction() {
        return okAction;
    }

    public Action getDialogCancelAction() {
        return cancelAction;
    }

    @Override
    public Object[] getSelectedObjects() {
        return selectedObjects.clone();
    }

    public void setSelectedObjects(Object[] objects) {
        selectedObjects = objects == null ? new Object[0] : Arrays.copyOf(objects, objects.length);
        repaint();
    }

    public void setPopupType(int popupType) {
    }

    public void setUpdateOnChange(boolean updateOnChange) {
    }
}
