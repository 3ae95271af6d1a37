/*
 * Exercises the export, copy, page-setup and print actions on a 120 by 40 opaque yellow label
 * shown in a frame, along with the file-name and file-filter helpers they use. Actions that open
 * modal dialogs are started off the test thread, with invokeLater or a plain thread, and their
 * dialogs are then found and answered on the event thread; export and print wrap this pattern for
 * the tests. Files go to a JUnit temporary directory, and each test gets a fresh frame that is
 * disposed afterwards.
 */
package com.daltevex.util.swing.print;

import com.daltevex.SwingTestSupport;
import com.daltevex.common.properties.SimpleProperty;
import com.daltevex.util.file.FileHelper;
import com.daltevex.util.file.filter.AbstractFileFilter;
import com.daltevex.util.file.filter.JpegFileFilter;
import com.daltevex.util.file.filter.PostscriptFileFilter;
import com.daltevex.util.file.filter.SvgFileFilter;
import com.daltevex.util.swing.MFileChooser;
import com.daltevex.util.swing.export.format.DefaultContentProvider;
import com.daltevex.util.swing.export.format.XMLGraphicsPostscriptExportFormat;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicFileChooserUI;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class PrintExportTest {
    /**
     * A new directory for each test, so files exported by one test cannot satisfy another test's
     * reads.
     */
    @TempDir
    Path dir;
    private JFrame frame;
    private JLabel label;

    @BeforeEach
    void showComponent() {
        label = new JLabel("Export me");
        label.setOpaque(true);
        label.setBackground(Color.YELLOW);
        // 120 by 40 is the size the raster, EPS bounding-box and clipboard checks expect; pack()
        // gives the label this size.
        label.setPreferredSize(new Dimension(120, 40));
        frame = new JFrame();
        frame.add(label);
        frame.pack();
        // Showing the frame lays out and realizes the label before it is painted for export or
        // printing.
        frame.setVisible(true);
    }

    @AfterEach
    void dispose() {
        frame.dispose();
    }

    /**
     * Runs the export action and answers its save dialog with the given filter and file name.
     */
    private void export(boolean expertMode, String filterName, String fileName) throws Exception {
        ExportComponentAction action = new ExportComponentAction("Export...", label, expertMode);
        // invokeLater, not invokeAndWait: the action opens a modal save dialog that blocks until
        // answered, so the test thread must stay free to find and answer it.
        SwingUtilities.invokeLater(() -> action.actionPerformed(null));
        JDialog dialog = SwingTestSupport.awaitDialog();
        File file = dir.resolve(fileName).toFile();
        SwingUtilities.invokeAndWait(() -> {
            JFileChooser chooser = SwingTestSupport.find(dialog.getContentPane(), JFileChooser.class);
            for (javax.swing.filechooser.FileFilter filter : chooser.getChoosableFileFilters()) {
                // Every choosable filter is assumed to be an AbstractFileFilter, otherwise the
                // cast throws; when no name matches, the chooser keeps its current filter.
                if (((AbstractFileFilter) filter).getName().equals(filterName)) {
                    chooser.setFileFilter(filter);
                }
            }
            // The name may carry no suffix or another one; the saved file's suffix is expected to
            // follow the filter, e.g. plot.png with SVG gives plot.svg.
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        // Callers read the written file right after this returns, so the save must have finished
        // by then.
        SwingTestSupport.flush();
    }

    @Test
    void exportsRasterImagesOfTheComponentsSize() throws Exception {
        for (String format : new String[]{"PNG", "JPEG", "GIF"}) {
            export(false, format, "plot");
            // The suffix comes from the filter name: PNG gives plot.png, GIF gives plot.gif, and
            // JPEG gives "jpe", replaced by "jpg", so plot.jpg.
            BufferedImage image = ImageIO.read(dir.resolve("plot." + format.substring(0, 3).toLowerCase().replace("jpe", "jpg")).toFile());
            assertNotNull(image, format);
            // The raster is expected to keep the component's 120 by 40 size with no scaling or
            // margin.
            assertEquals(120, image.getWidth(), format);
            assertEquals(40, image.getHeight(), format);
        }
    }

    @Test
    void exportsSvgAndInExpertModePdf() throws Exception {
        export(false, "SVG", "plot.png");
        String svg = Files.readString(dir.resolve("plot.svg"));
        assertTrue(svg.contains("<svg") && svg.contains("Export me"), svg);
        export(true, "PDF", "plot");
        // Only the first four bytes are compared, decoded as ISO-8859-1 so each byte maps to one
        // character; "%PDF" is the PDF file header.
        assertEquals("%PDF", new String(Files.readAllBytes(dir.resolve("plot.pdf")), 0, 4, "ISO-8859-1"));
    }

    @Test
    void fileChooserSuffixFollowsTheFilter() {
        MFileChooser chooser = new MFileChooser();
        chooser.setSelectedFile(new File("plot.png"));
        chooser.setFileFilter(new SvgFileFilter());
        // BasicFileChooserUI.getFileName returns the text in the chooser's name field, so this
        // checks that changing the filter swaps the shown suffix from png to svg.
        assertEquals("plot.svg", ((BasicFileChooserUI) chooser.getUI()).getFileName());
    }

    @Test
    void postscriptExportWritesEps() throws Exception {
        File file = dir.resolve("plot.eps").toFile();
        new XMLGraphicsPostscriptExportFormat().save(new DefaultContentProvider<>(label), file);
        String eps = Files.readString(file.toPath());
        assertTrue(eps.startsWith("%!PS-Adobe-3.0 EPSF-3.0"), eps);
        // The bounding box is expected to equal the label's pixel size.
        assertTrue(eps.contains("%%BoundingBox: 0 0 120 40"), eps);
        // The "missing" directory is never created, so the save must fail with an IOException
        // rather than swallow the error.
        File unwritable = dir.resolve("missing").resolve("plot.eps").toFile();
        assertThrows(java.io.IOException.class, () -> new XMLGraphicsPostscriptExportFormat().save(new DefaultContentProvider<>(label), unwritable));
    }

    @Test
    void copyPutsAnImageOfTheComponentOnTheClipboard() throws Exception {
        // Called directly with a null event, since copying opens no dialog.
        new CopyAction("Copy", label).actionPerformed(null);
        Image image = (Image) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.imageFlavor);
        assertEquals(120, image.getWidth(null));
        assertEquals(40, image.getHeight(null));
    }

    @Test
    void pageSetupStoresTheFormatThatPrintingUses() throws Exception {
        SimpleProperty<PageFormat> pageFormat = new SimpleProperty<>(null);
        PageSetupAction action = new PageSetupAction(pageFormat);
        // The accelerator is P with Shift and the platform menu shortcut key, e.g. Ctrl+Shift+P on
        // Windows and Linux.
        assertEquals(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | java.awt.event.InputEvent.SHIFT_MASK), action.getValue(javax.swing.Action.ACCELERATOR_KEY));
        // A plain thread, not the event thread: the action blocks until its dialog closes, and the
        // event thread must stay free to press OK.
        Thread setup = new Thread(() -> action.actionPerformed(null));
        setup.start();
        JDialog dialog = SwingTestSupport.awaitDialog();
        SwingUtilities.invokeAndWait(() -> SwingTestSupport.find(dialog.getContentPane(), javax.swing.JButton.class, b -> "OK".equals(b.getText())).doClick());
        // Waits at most 10 seconds, so a hung dialog fails the checks below instead of hanging the
        // test.
        setup.join(10000);
        assertNotNull(pageFormat.getValue());
        // Pressing OK without changes is expected to store a landscape format.
        assertEquals(PageFormat.LANDSCAPE, pageFormat.getValue().getOrientation());
    }

    /**
     * Runs a print action and answers each dialog it shows with OK, until the action is done.
     */
    private static void print(javax.swing.Action action) throws Exception {
        // A one-element array lets the worker lambda hand its exception back, since a lambda can
        // only capture effectively final locals.
        Throwable[] failure = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                action.actionPerformed(null);
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        thread.start();
        // Polls while the action runs, pressing OK in each showing dialog on the event thread, so
        // dialogs shown one after another are all answered; a dialog without an OK button is left
        // as it is.
        while (thread.isAlive()) {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                // isShowing skips windows that getWindows still returns after they were hidden or
                // disposed.
                if (w instanceof JDialog && w.isShowing()) {
                    SwingUtilities.invokeAndWait(() -> {
                        javax.swing.JButton ok = SwingTestSupport.find(((JDialog) w).getContentPane(), javax.swing.JButton.class, b -> "OK".equals(b.getText()));
                        if (ok != null) {
                            ok.doClick();
                        }
                    });
                }
            }
            // The timed join both spaces the polls 200 ms apart and ends the loop as soon as the
            // action returns.
            thread.join(200);
        }
        // An exception thrown by the action, assertion errors included, fails the test here
        // instead of ending only the worker thread.
        assertNull(failure[0]);
    }

    @Test
    void printActionsRunThroughTheirDialogs() throws Exception {
        // The checks after each print expect double buffering still enabled, so a print path that
        // changes it must restore it.
        javax.swing.RepaintManager repaintManager = javax.swing.RepaintManager.currentManager(label);
        com.daltevex.util.swing.action.PrintJComponentAction printJComponent = new com.daltevex.util.swing.action.PrintJComponentAction(label);
        assertTrue(printJComponent.isEnabled());
        print(printJComponent);
        assertTrue(repaintManager.isDoubleBufferingEnabled());
        print(new com.daltevex.util.swing.action.PrintComponentAction(label));
        SimpleProperty<PageFormat> pageFormat = new SimpleProperty<>(null);
        // This action writes the page format it used into the property, which starts null and is
        // expected to hold a landscape format after printing.
        PrintComponentAction print = new PrintComponentAction(pageFormat);
        print.setComponent(label);
        print(print);
        assertEquals(PageFormat.LANDSCAPE, pageFormat.getValue().getOrientation());
        assertTrue(repaintManager.isDoubleBufferingEnabled());
    }

    @Test
    void printablesRenderTheComponentOntoOnePage() throws Exception {
        PageFormat page = new PageFormat();
        page.setPaper(new A4PortraitPaper());
        // A4 in points, truncated: the paper is about 595.3 by 841.9 points.
        assertEquals(595, (int) page.getWidth());
        assertEquals(841, (int) page.getHeight());
        BufferedImage image = new BufferedImage(600, 850, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        assertEquals(Printable.PAGE_EXISTS, new ComponentPrintable(label).print(g, page, 0));
        // Pixel (40, 40) is expected to be covered by the yellow label, so the component is drawn
        // near the page's top-left corner.
        assertEquals(Color.YELLOW.getRGB(), image.getRGB(40, 40));
        // Page index 1 gives NO_SUCH_PAGE because the printable renders to a single page.
        assertEquals(Printable.NO_SUCH_PAGE, new JComponentPrintable(label, false).print(g, page, 1));

        // At 1046 wide the label is far wider than the 595-point page; with the fit flag it is
        // expected to be scaled down, so its 40-pixel height shrinks and (40, 60) shows the black
        // background while (40, 50) is still yellow.
        label.setSize(1046, 40);
        // A new image keeps the earlier yellow drawing from showing through; TYPE_INT_RGB starts
        // all black.
        BufferedImage fitted = new BufferedImage(600, 850, BufferedImage.TYPE_INT_RGB);
        new JComponentPrintable(label, true).print(fitted.createGraphics(), page, 0);
        assertEquals(Color.YELLOW.getRGB(), fitted.getRGB(40, 50));
        assertEquals(Color.BLACK.getRGB(), fitted.getRGB(40, 60));

        javax.swing.JTable jTable = new javax.swing.JTable(3, 2);
        // The table is never added to a window, so without this it would stay 0 by 0 and print
        // nothing.
        jTable.setSize(jTable.getPreferredSize());
        Printable table = new PrintComponentAction().getPrintable(jTable);
        assertEquals(Printable.PAGE_EXISTS, table.print(image.createGraphics(), page, 0));
        assertEquals(Printable.NO_SUCH_PAGE, table.print(image.createGraphics(), page, 1));
    }

    @Test
    void replaceSuffixAndFilterRules() {
        // A name without a suffix gets one appended, an existing last suffix is replaced, a dot in
        // a directory name or a hidden file's leading dot is not a suffix, and of several suffixes
        // only the last is replaced.
        assertEquals("colormap.svg", FileHelper.replaceSuffix("colormap", "svg"));
        assertEquals("plot.svg", FileHelper.replaceSuffix("plot.png", "svg"));
        assertEquals("a.b/.hidden.svg", FileHelper.replaceSuffix("a.b/.hidden", "svg"));
        assertEquals(new File("dir", "plot.tar.svg"), FileHelper.replaceSuffix(new File("dir", "plot.tar.eps"), "svg"));

        JpegFileFilter jpeg = new JpegFileFilter();
        assertTrue(jpeg.accept(new File("photo.JPEG")));
        assertTrue(jpeg.accept(new File("photo.jpg")));
        assertFalse(jpeg.accept(new File("photo.png")));
        // Directories are accepted so the chooser still lets the user open folders.
        assertTrue(jpeg.accept(new File(System.getProperty("java.io.tmpdir"))));
        // The default extension is the short form jpg, while both jpg and jpeg are accepted in any
        // case.
        assertEquals("jpg", jpeg.getDefaultExtension());
        assertEquals("JPEG (*.jpg, *.jpeg)", jpeg.getDescription());
        assertEquals("eps", new PostscriptFileFilter().getDefaultExtension());
    }
}
