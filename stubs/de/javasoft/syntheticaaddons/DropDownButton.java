/*
 * Stand-in for Synthetica's DropDownButton (de.javasoft.syntheticaaddons), which no registry
 * serves: a button with an arrow part on its right; pressing the arrow shows the popup menu handed
 * to it, pressing the rest runs the action.
 */
package de.javasoft.syntheticaaddons;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPopupMenu;

public class DropDownButton extends JButton {
    private static final int ARROW_WIDTH = 16;
    private JPopupMenu popupMenu;

    public DropDownButton(Action action) {
        super(action);
    }

    public void setPopupMenu(JPopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        if (popupMenu != null && e.getX() >= getWidth() - ARROW_WIDTH) {
            if (e.getID() == MouseEvent.MOUSE_PRESSED && isEnabled()) {
                popupMenu.show(this, 0, getHeight());
            }
            return;
        }
        super.processMouseEvent(e);
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();
        size.width += ARROW_WIDTH;
        return size;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        int x = getWidth() - ARROW_WIDTH / 2;
        int y = getHeight() / 2;
        g.setColor(getForeground());
        g.drawLine(x - ARROW_WIDTH / 2, 4, x - ARROW_WIDTH / 2, getHeight() - 5);
        g.fillPolygon(new int[]{x - 4, x + 4, x}, new int[]{y - 2, y - 2, y + 2}, 3);
    }
}
