/*
 * Renders a component into an opaque RGB image and puts that image on the system clipboard when
 * the action fires. An optional customizer can swap or adjust the component before painting and
 * undo that afterwards. Its restore step runs in a finally block, so it happens even when painting
 * throws. The action name is either passed in or read from a properties model under a key, and is
 * refreshed whenever that model reports a change.
 */
package com.daltevex.util.swing.print;

import com.daltevex.resources.properties.PropertiesEvent;
import com.daltevex.resources.properties.PropertiesListener;
import com.daltevex.resources.properties.PropertiesModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Copies the component to the clipboard as an image.
 */

public class CopyAction extends AbstractAction {
   /**
    * Target of the copy. While it is null, actionPerformed does nothing. Only the name-taking
    * constructor and setComponent assign it.
    */
   private Component component;
   private String propertyKey;
   /**
    * Optional hook. When it is null, the component is painted exactly as given.
    */
   private CopyCustomizer customizer = null;

   public CopyAction(String name, Component component) {
      super(name);
      this.component = component;
   }

   /**
    * The name is set by updateProperties now and again on every properties change. A null model
    * keeps the fallback name and registers no listener. The accelerator is the platform menu
    * shortcut plus C.
    */
   public CopyAction(PropertiesModel propertiesModel, String propertyKey, CopyCustomizer customizer) {
      this.propertyKey = propertyKey;
      this.customizer = customizer;

      updateProperties(propertiesModel);
      if (propertiesModel != null) {
         propertiesModel.addPropertiesListener(new PropertiesListener() {
            @Override
            public void propertiesChanged(PropertiesEvent e) {
               updateProperties(propertiesModel);
            }
         });
      }

      putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      if (component != null) {
         paintToClipboard(component);
      }
   }

   private void paintToClipboard(Component component) {
      if (customizer != null) {
         // The parameter is reassigned, so the component returned by configure is both the one
         // painted and the one later handed to restore.
         component = customizer.configure(component);
      }
      try {
         Dimension size = component.getSize();
         // The image has no alpha channel, so the white fill below becomes the background wherever
         // the component paints nothing. A zero width or height makes the BufferedImage constructor
         // throw IllegalArgumentException; the component is restored all the same.
         BufferedImage bufferedImage = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
         Graphics2D g2 = bufferedImage.createGraphics();
         g2.setColor(Color.WHITE);
         g2.fillRect(0, 0, bufferedImage.getWidth(), bufferedImage.getHeight());
         component.print(g2);

         ImageSelection imageSelection = new ImageSelection(bufferedImage);
         Toolkit toolkit = Toolkit.getDefaultToolkit();
         // No clipboard owner is passed, so nothing is notified when other content later replaces
         // this image.
         toolkit.getSystemClipboard().setContents(imageSelection, null);
      } finally {
         if (customizer != null) {
            customizer.restore(component);
         }
      }
   }

   public void setComponent(Component component) {
      this.component = component;
      // Keeps the enabled state in step with whether there is anything to copy.
      setEnabled(component != null);
   }

   private void updateProperties(PropertiesModel propertiesModel) {
      String name = "Copy";
      // The fallback "Copy" is kept when the model is null or the key is unavailable. The value is
      // cast to String, so a non-string value throws ClassCastException here.
      if (propertiesModel != null && propertiesModel.isAvailable(propertyKey)) {
         name = (String) propertiesModel.getValue(propertyKey);
      }
      putValue(Action.NAME, name);
   }

   /**
    * configure may return a different component to paint, and restore receives that returned
    * component rather than the original.
    */
   public interface CopyCustomizer {
      Component configure(Component component);

      void restore(Component component);
   }

   /**
    * Customizer that changes nothing: the component is painted as it is.
    */
   public static class DefaultCopyCustomizer implements CopyCustomizer {
      @Override
      public Component configure(Component component) {
         return component;
      }

      @Override
      public void restore(Component component) {
      }
   }
}
