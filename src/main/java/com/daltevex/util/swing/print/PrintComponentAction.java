/*
 * Prints a component through the Java print API using the page format held in a mutable property.
 * An empty property is seeded with the default page in landscape. A JTable prints through its own
 * printable, fitted to the page width with a page-number footer. Any other component is wrapped in
 * a JComponentPrintable, with double buffering switched off for the job and back on in a finally
 * block. The component is fetched from a ContentProvider each time the action fires. An optional
 * resources model supplies the icon and a name from its properties.
 */
package com.daltevex.util.swing.print;

import com.daltevex.common.logging.Logging;
import com.daltevex.common.properties.MutableProperty;
import com.daltevex.common.properties.SimpleProperty;
import com.daltevex.resources.ResourcesModel;
import com.daltevex.resources.properties.PropertiesEvent;
import com.daltevex.resources.properties.PropertiesListener;
import com.daltevex.resources.properties.PropertiesModel;
import com.daltevex.util.swing.export.format.ContentProvider;
import com.daltevex.util.swing.export.format.DefaultContentProvider;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.net.URL;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.RepaintManager;

/**
 * Prints the specified component.
 */
public class PrintComponentAction extends AbstractAction {
   /**
    * Content is fetched from this provider on every use, so the printed component can change
    * between invocations.
    */
   private ContentProvider<Component> component;
   private String propertyKey;
   private final MutableProperty<PageFormat> pageFormat;

   public PrintComponentAction() {
      this((ResourcesModel) null, null);
   }

   public PrintComponentAction(MutableProperty<PageFormat> pageFormat) {
      this(null, null, pageFormat);
   }

   /**
    * Only this constructor runs checkEnabled. It sets no accelerator or mnemonic and starts with
    * an empty page format of its own.
    */
   public PrintComponentAction(String name, Component component) {
      super(name);
      this.component = new DefaultContentProvider<>(component);
      pageFormat = new SimpleProperty<>(null);
      checkEnabled();
   }

   public PrintComponentAction(ResourcesModel resourcesModel, String propertyKey) {
      this(resourcesModel, propertyKey, new SimpleProperty<PageFormat>(null));
   }

   /**
    * The accelerator is the platform menu shortcut plus P, the same key as page setup but without
    * Shift.
    */
   public PrintComponentAction(ResourcesModel resourcesModel, String propertyKey, MutableProperty<PageFormat> pageFormat) {
      super("Print...");
      this.propertyKey = propertyKey;
      this.pageFormat = pageFormat;

      if (resourcesModel != null) {
         final URL url = resourcesModel.getUrl("Print16.gif");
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

      putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
      putValue(MNEMONIC_KEY, KeyEvent.VK_P);
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      if (component != null) {
         final PrinterJob job = PrinterJob.getPrinterJob();
         // The seeded default is stored in the property, so later prints and any page setup action
         // sharing the property start from it.
         if (pageFormat.getValue() == null) {
            PageFormat defaultPf = job.defaultPage();
            defaultPf.setOrientation(PageFormat.LANDSCAPE);
            pageFormat.setValue(defaultPf);
         }
         if (component.getContent() instanceof JTable) {
            try {
               job.setPrintable(getPrintable((JTable) component.getContent()), pageFormat.getValue());
               // printDialog returns false on cancel, and then nothing is printed.
               boolean printAccepted = job.printDialog();
               if (printAccepted) {
                  job.print();
               }
            } catch (PrinterException ex) {
               ex.printStackTrace();
            }

         } else {
            try {
               // Double buffering is turned off before printing and turned on again in finally
               // even when printing fails. It ends up on regardless of its earlier setting.
               disableDoubleBuffering(component.getContent());
               job.setPrintable(getPrintable(), pageFormat.getValue());
               boolean printAccepted = job.printDialog();
               if (printAccepted) {
                  job.print();
               }
            } catch (PrinterException e) {
               Logging.getInstance().process(e);
            } finally {
               enableDoubleBuffering(component.getContent());
            }
         }
      }
   }

   private JComponentPrintable getPrintable() {
      // Wraps whatever component the provider returns at this moment.
      return new JComponentPrintable(component.getContent(), true);
   }

   public void setComponent(Component component) {
      this.component = new DefaultContentProvider<>(component);
      // Enabled only when there is a component to print.
      setEnabled(component != null);
   }

   public void setComponent(ContentProvider<Component> component) {
      // The enabled state is left unchanged here, whatever the provider returns.
      this.component = component;
   }

   /**
    * Only enables printing if the application is not running within an applet or with
    * a strict security manager.
    */
   private void checkEnabled() {
      // The action is enabled only when there is content and the security manager, if any, allows
      // print jobs. Any exception from the check disables it.
      boolean enable = component.getContent() != null;
      try {
         SecurityManager sm = System.getSecurityManager();
         if (sm != null) {
            sm.checkPrintJobAccess();
         }
         setEnabled(enable);
      } catch (Exception e) {
         setEnabled(false);
      }
   }

   private void updateProperties(PropertiesModel propertiesModel) {
      String name = "Print...";
      if (propertiesModel != null && propertiesModel.isAvailable(propertyKey)) {
         // A property value such as "Print" becomes the name "Print...".
         name = propertiesModel.getValue(propertyKey) + "...";
      }
      putValue(NAME, name);
   }

   /**
    * Changes the repaint manager that RepaintManager.currentManager returns for c.
    * enableDoubleBuffering reverses it.
    */
   public static void disableDoubleBuffering(Component c) {
      RepaintManager currentManager = RepaintManager.currentManager(c);
      currentManager.setDoubleBufferingEnabled(false);
   }

   public static void enableDoubleBuffering(Component c) {
      RepaintManager currentManager = RepaintManager.currentManager(c);
      currentManager.setDoubleBufferingEnabled(true);
   }

   public Printable getPrintable(JTable table) {
      // JTable fills {0} with the page number, so page three gets the footer "Page - 3". The null
      // header means no header is printed.
      MessageFormat footer = new MessageFormat("Page - {0}");
      return table.getPrintable(JTable.PrintMode.FIT_WIDTH, null, footer);
   }
}
