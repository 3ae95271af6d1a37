/*
 * Shows the printer page setup dialog and stores the chosen page format in a mutable property.
 * Other actions given the same property, such as the print action here, then use that format. An
 * empty property is first seeded with the printer's default page turned to landscape. An optional
 * resources model supplies the icon and a name from its properties, with "..." appended and
 * refreshed on change. The accelerator is the menu shortcut plus Shift plus P.
 */
package com.daltevex.util.swing.print;

import com.daltevex.common.properties.MutableProperty;
import com.daltevex.resources.ResourcesModel;
import com.daltevex.resources.properties.PropertiesEvent;
import com.daltevex.resources.properties.PropertiesListener;
import com.daltevex.resources.properties.PropertiesModel;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Action to let the user define page setup.
 */
public class PageSetupAction extends AbstractAction {
   private String propertyKey;
   /**
    * Holder shared with other actions. A null value means no format has been chosen yet.
    */
   private final MutableProperty<PageFormat> pageFormat;

   public PageSetupAction(MutableProperty<PageFormat> pageFormat) {
      // Without a resources model the action has no icon and keeps the fixed "Page Setup..." name.
      this(null, null, pageFormat);
   }

   public PageSetupAction(ResourcesModel resourcesModel, String propertyKey, MutableProperty<PageFormat> pageFormat) {
      super("Page Setup...");
      this.propertyKey = propertyKey;
      this.pageFormat = pageFormat;

      if (resourcesModel != null) {
         URL url = resourcesModel.getUrl("Print16.gif");
         // The icon is set only when the resource is found.
         if (url != null) {
            putValue(SMALL_ICON, new ImageIcon(url));
         }
         final PropertiesModel propertiesModel = resourcesModel.getPropertiesModel();
         updateProperties(propertiesModel);
         if (propertiesModel != null) {
            propertiesModel.addPropertiesListener(new PropertiesListener() {
               @Override
               public void propertiesChanged(PropertiesEvent e) {
                  updateProperties(propertiesModel);
               }
            });
         }
      }

      putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_MASK));
      putValue(MNEMONIC_KEY, KeyEvent.VK_P);
   }

   public void actionPerformed(ActionEvent event) {
      PrinterJob job = PrinterJob.getPrinterJob();
      if (pageFormat.getValue() == null) {
         PageFormat defaultPf = job.defaultPage();
         defaultPf.setOrientation(PageFormat.LANDSCAPE);
         pageFormat.setValue(defaultPf);
      }
      // PrinterJob.pageDialog returns the format it was given when the user cancels, so storing
      // the result keeps the previous format in that case.
      PageFormat pf = job.pageDialog(pageFormat.getValue());
      pageFormat.setValue(pf);
   }

   /**
    * Only enables printing if the application is not running within an applet or with
    * a strict security manager.
    */
   private void checkEnabled() {
      // Any exception from the security check disables the action, not only a SecurityException.
      try {
         SecurityManager sm = System.getSecurityManager();
         if (sm != null) {
            sm.checkPrintJobAccess();
         }
         setEnabled(true);
      } catch (Exception e) {
         setEnabled(false);
      }
   }

   private void updateProperties(PropertiesModel propertiesModel) {
      String name = "Page Setup...";
      if (propertiesModel != null && propertiesModel.isAvailable(propertyKey)) {
         // A property value such as "Setup" becomes the name "Setup...".
         name = propertiesModel.getValue(propertyKey) + "...";
      }
      putValue(NAME, name);
   }
}
