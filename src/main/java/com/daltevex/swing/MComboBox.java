/*
 * Wraps a combo box as the view of an MLayer, preferring the Synthetica JYComboBox and falling
 * back to a plain JComboBox if creating it throws. Most methods delegate to the view.
 * Popup-related calls act only on JYComboBox, and setItem imitates them on a plain combo box. The
 * layer UI sets rendering hints before each paint.
 */
package com.daltevex.swing;

import com.daltevex.crossplatform.swing.MJComponent;

import de.javasoft.combobox.JYComboBox;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.ListCellRenderer;

public class MComboBox<E> extends MLayer<JComboBox<E>> {

    public MComboBox() {
        try {
            // Catching Throwable rather than Exception also covers linkage errors when the library
            // cannot be loaded.
            setView(new JYComboBox());
        } catch (Throwable e) {
            e.printStackTrace();
            setView(new JComboBox());
        }

        setUI(new MComboBox.ComboBoxLayerUI());
    }

    public MComboBox(E[] items) {
        try {
            setView(new JYComboBox(items));
        } catch (Throwable e) {
            e.printStackTrace();
            setView(new JComboBox<>(items));
        }

        setUI(new MComboBox.ComboBoxLayerUI());
    }

    public void setModel(ComboBoxModel<E> model) {
        getView().setModel(model);
    }

    public void addItem(E item) {
        getView().addItem(item);
    }

    public Object getSelectedItem() {
        return getView().getSelectedItem();
    }

    public void addActionListener(ActionListener l) {
        getView().addActionListener(l);
    }

    public ListCellRenderer<E> getRenderer() {
        // Unchecked cast: the renderer is assumed to fit the element type.
        return (ListCellRenderer<E>) getView().getRenderer();
    }

    public void closePopup() {
        // A plain JComboBox has no such call, so this does nothing for it.
        if (getView() instanceof JYComboBox) {
            ((JYComboBox)getView()).closePopup();
        }
    }

    public void setItem(E anObject) {
        if (getView() instanceof JYComboBox) {
            ((JYComboBox)getView()).setItem(anObject);
        } else if (getView() != null) {
            // Fallback: adds the item, selects it, then removes the first entry. Starting from
            // zero or one item, the list keeps exactly the latest one: [A] plus B becomes [A, B],
            // then [B].
            getView().addItem(anObject);
            getView().setSelectedItem(anObject);
            if (getView().getItemCount() > 1) {
                getView().removeItemAt(0);
            }
        }
    }

    public void setPopupComponent(JComponent colorPopup) {
        // Only JYComboBox takes a custom popup component; otherwise the call is ignored.
        if (getView() instanceof JYComboBox) {
            ((JYComboBox)getView()).setPopupComponent(colorPopup);
        }
    }

    public void setRenderer(ListCellRenderer<E> listCellRenderer) {
        getView().setRenderer(listCellRenderer);
    }

    public ComboBoxEditor getEditor() {
        return getView().getEditor();
    }

    public void setEditable(Boolean b) {
        getView().setEditable(b);
    }

    public void setEditor(MColorComboBoxEditor mColorComboBoxEditor) {
        getView().setEditor(mColorComboBoxEditor);
    }

    public void removeActionListener(ActionListener delegate) {
        getView().removeActionListener(delegate);
    }

    public void setSelectedItem(Object value) {
        getView().setSelectedItem(value);
    }

    public boolean isEditable() {
        return getView().isEditable();
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // JComboBox handles action events from its editor here.
        getView().actionPerformed(actionEvent);
    }

    private static class ComboBoxLayerUI<E> extends LayerUI<JComboBox<E>> {
        @Override
        public void paint(Graphics g, JComponent c) {
            // Rendering hints are set before the view paints.
            MJComponent.configureRenderingHints(g);
            super.paint(g, c);
        }
    }
}
