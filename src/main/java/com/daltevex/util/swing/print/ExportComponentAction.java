/*
 * Writes a component to a user-chosen file as PNG, JPEG, GIF, SVG or PDF. A file chooser built by
 * the factory offers these formats, with PDF only in expert mode, and pre-fills a default file
 * name whose suffix follows the active filter. actionPerformed shows a save dialog and corrects
 * the suffix when the name does not match the chosen filter. It asks before overwriting, then
 * picks the output path by comparing the active filter with the shared filter instances. Raster
 * formats are painted into a BufferedImage and written by ImageIO. SVG is painted into a Batik
 * generator and streamed as UTF-8, and PDF is painted through a FreeHEP PDFGraphics2D. Write
 * errors are logged or printed rather than shown to the user.
 */
package com.daltevex.util.swing.print;

import com.daltevex.common.logging.Logging;
import com.daltevex.util.file.FileHelper;
import com.daltevex.util.file.filter.AbstractFileFilter;
import com.daltevex.util.file.filter.GifFileFilter;
import com.daltevex.util.file.filter.JpegFileFilter;
import com.daltevex.util.file.filter.PdfFileFilter;
import com.daltevex.util.file.filter.PngFileFilter;
import com.daltevex.util.file.filter.SvgFileFilter;
import com.daltevex.util.swing.FileChooserFactory;

import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;
import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

import org.apache.batik.dom.GenericDOMImplementation;
import org.apache.batik.svggen.SVGGraphics2D;
import org.apache.batik.svggen.SVGGraphics2DIOException;
import org.freehep.graphicsbase.util.UserProperties;
import org.freehep.graphicsio.pdf.PDFGraphics2D;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;

/**
 * Exports the display component to a file.
 */
public class ExportComponentAction extends AbstractAction {

   /**
    * Component to export. setComponent keeps the enabled state tied to this being non-null.
    */
   private JComponent component;
   /**
    * Decides whether PDF is offered at all and whether it is the preselected format instead of
    * SVG.
    */
   private final boolean expertMode;

   /**
    * Shared filter instances. actionPerformed identifies the chosen format by comparing the
    * chooser's active filter against these with equals, so the chooser must hold these same
    * objects.
    */
   private static final AbstractFileFilter pngFileFilter = new PngFileFilter();
   private static final AbstractFileFilter jpgFileFilter = new JpegFileFilter();
   private static final AbstractFileFilter gifFileFilter = new GifFileFilter();
   private static final AbstractFileFilter svgFileFilter = new SvgFileFilter();
   private static final AbstractFileFilter pdfFileFilter = new PdfFileFilter();

   private FileChooserFactory fileChooserFactory = new FileChooserFactory() {
      @Override
      public JFileChooser getFileChooser() {
         final JFileChooser fileChooser = super.getFileChooser();
         // Only when nothing is selected yet, a file named "colormap" is proposed with the active
         // filter's default extension. Outside expert mode, for example, it gets the SVG filter's
         // default extension.
         if (fileChooser.getSelectedFile() == null) {
            File file = new File("colormap");
            final FileFilter fileFilter = fileChooser.getFileFilter();
            if (fileFilter instanceof AbstractFileFilter) {
               file = FileHelper.replaceSuffix(file, ((AbstractFileFilter) fileFilter).getDefaultExtension());
            }
            fileChooser.setSelectedFile(file);
         }

         return fileChooser;
      }

      @Override
      protected JFileChooser createFileChooser() {
         JFileChooser fileChooser = super.createFileChooser();

         fileChooser.setMultiSelectionEnabled(false);
         fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
         // Without the all-files filter, the active filter is always one of the format filters
         // added below, and actionPerformed relies on that to choose an output path.
         fileChooser.setAcceptAllFileFilterUsed(false);
         if (expertMode) {
            fileChooser.addChoosableFileFilter(pdfFileFilter);
         }
         fileChooser.addChoosableFileFilter(svgFileFilter);
         fileChooser.addChoosableFileFilter(pngFileFilter);
         fileChooser.addChoosableFileFilter(jpgFileFilter);
         fileChooser.addChoosableFileFilter(gifFileFilter);
         if (expertMode) {
            fileChooser.setFileFilter(pdfFileFilter);
         } else {
            fileChooser.setFileFilter(svgFileFilter);
         }
         return fileChooser;
      }
   };

   public ExportComponentAction(String name, JComponent component, boolean expertMode) {
      super(name);

      this.expertMode = expertMode;

      // Goes through setComponent so that a null component leaves the action disabled from the
      // start.
      setComponent(component);
   }

   public void setComponent(JComponent component) {
      this.component = component;
      setEnabled(component != null);
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      JFileChooser fileChooser = fileChooserFactory.getFileChooser();
      // Rescanning lists files created since the chooser was last shown, which matters for the
      // overwrite check the user sees.
      fileChooser.rescanCurrentDirectory();
      int returnVal = fileChooser.showSaveDialog(this.component);
      // File and filter are read before the return value is checked, but they are used only on
      // APPROVE_OPTION.
      File file = fileChooser.getSelectedFile();
      FileFilter fileFilter = fileChooser.getFileFilter();
      if (returnVal == JFileChooser.APPROVE_OPTION) {
         // A name the active filter rejects gets that filter's default extension through
         // FileHelper.replaceSuffix, so the written format and the file suffix agree.
         if (!fileFilter.accept(file)) {
            if (fileFilter instanceof AbstractFileFilter) {
               file = FileHelper.replaceSuffix(file, ((AbstractFileFilter) fileFilter).getDefaultExtension());
            }
         }

         // Only an explicit No aborts. Closing the confirmation dialog returns CLOSED_OPTION and
         // the export goes ahead.
         if (file.exists()) {
            int input = JOptionPane.showConfirmDialog(component, "File " + file.getName() + " already exist! Overwrite?", "File already exist", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (input == JOptionPane.NO_OPTION) {
               return;
            }
         }
         if (fileFilter.equals(pngFileFilter) || fileFilter.equals(jpgFileFilter) || fileFilter.equals(gifFileFilter)) {
            // A component with zero width or height makes this constructor throw
            // IllegalArgumentException. JPEG has no alpha, so it gets an RGB image.
            BufferedImage bufferedImage = new BufferedImage(component.getWidth(), component.getHeight(), fileFilter.equals(jpgFileFilter) ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = bufferedImage.createGraphics();

            component.print(g);

            try {
               // The filter's default extension doubles as the ImageIO format name. An IOException
               // is only logged, and the graphics context is still disposed afterwards.
               ImageIO.write(bufferedImage, ((AbstractFileFilter) fileFilter).getDefaultExtension(), file);
            } catch (IOException e1) {
               Logging.getInstance().process(e1);
            }
            g.dispose();
         } else if (fileFilter.equals(svgFileFilter)) {
            // Get a DOMImplementation
            DOMImplementation domImpl = GenericDOMImplementation.getDOMImplementation();
            // Create an instance of org.w3c.dom.Document
            String svgNS = "http://www.w3.org/2000/svg";
            Document document = domImpl.createDocument(svgNS, "svg", null);
            // Create an instance of the SVG Generator
            SVGGraphics2D svgGenerator = new SVGGraphics2D(document);
            // The UI text-antialias setting is saved and switched off while painting into the SVG
            // generator, then put back to its earlier value.
            Object antialias = UIManager.get("Synthetica.text.antialias");
            UIManager.put("Synthetica.text.antialias", false);
            component.print(svgGenerator);
            UIManager.put("Synthetica.text.antialias", antialias);
            // With true, Batik writes style attributes as CSS style properties.
            boolean useCSS = true; // we want to use CSS style attributes
            try {
               // The SVG text is encoded as UTF-8 regardless of the platform default charset.
               Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
               svgGenerator.stream(out, useCSS);
               out.close();
            } catch (FileNotFoundException e1) {
               e1.printStackTrace();
            } catch (SVGGraphics2DIOException e1) {
               e1.printStackTrace();
            } catch (IOException e1) {
               e1.printStackTrace();
            }
         } else if (fileFilter.equals(pdfFileFilter)) {
            try {
               final FileOutputStream fos = new FileOutputStream(file);
               try {
                  // TEXT_AS_SHAPES is set to false on the default properties so that text is
                  // written as text rather than converted to outlines.
                  final UserProperties properties = (UserProperties) PDFGraphics2D.getDefaultProperties();
                  properties.setProperty(PDFGraphics2D.TEXT_AS_SHAPES, false);
                  // The page size equals the component size. startExport must come before painting
                  // and endExport after it to complete the document.
                  PDFGraphics2D g = new PDFGraphics2D(fos, component.getSize());
                  g.startExport();
                  component.print(g);
                  g.endExport();
                  g.dispose();
               } catch (RuntimeException ex) {
                  ex.printStackTrace();
               } finally {
                  // The stream is flushed and closed whether painting finished or threw a
                  // RuntimeException. Failures here and when opening the file are only printed.
                  try {
                     fos.flush();
                     fos.close();
                  } catch (IOException ex) {
                     ex.printStackTrace();
                  }
               }
            } catch (Exception ex) {
               ex.printStackTrace();
            }
         }

      }
   }
}
