package com.daltevex.util.swing.window;

import com.daltevex.application.ApplicationModel;
import com.daltevex.resources.ResourcesModel;
import com.daltevex.util.swing.animation.FadeAwayTimer;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Shows the application's about image with its name, version and copyright; a click runs the
 * listener given by setActionListener. Without the image, the text stands on a plain panel.
 */
public class AboutPanel extends JComponent {
    private final ApplicationModel applicationModel;
    private final ImageIcon image;
    private int versionY = 100;
    private ActionListener actionListener;

    public AboutPanel(ResourcesModel resourcesModel, String filename, ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
        // A null resources model and a missing file both leave the image null, which selects the
        // plain panel.
        URL url = resourcesModel == null ? null : resourcesModel.getUrl(filename);
        this.image = url == null ? null : new ImageIcon(url);
        setPreferredSize(image == null ? new Dimension(400, 200) : new Dimension(image.getIconWidth(), image.getIconHeight()));
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (actionListener != null) {
                    actionListener.actionPerformed(new ActionEvent(AboutPanel.this, ActionEvent.ACTION_PERFORMED, "about"));
                }
            }
        });
    }

    public void setVersionY(int versionY) {
        this.versionY = versionY;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Drawing on a copy keeps the composite and the rendering hint out of the caller's
        // graphics; the copy is disposed at the end.
        Graphics2D g2 = (Graphics2D) g.create();
        Object alpha = getClientProperty(FadeAwayTimer.ALPHA);
        if (alpha instanceof Float) {
            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (Float) alpha));
        }
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        if (image != null) {
            image.paintIcon(this, g2, 0, 0);
        } else {
            g2.setColor(Color.WHITE);
            g2.fillRect(0, 0, getWidth(), getHeight());
            g2.setColor(Color.GRAY);
            g2.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
        g2.setColor(Color.BLACK);
        g2.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 20));
        g2.drawString(applicationModel.getName(), 20, versionY - 30);
        g2.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 12));
        g2.drawString("Version " + applicationModel.getVersion(), 20, versionY);
        g2.drawString("Copyright " + applicationModel.getCopyright(), 20, versionY + 20);
        g2.dispose();
    }
}
