/*
 * Exports a component as Encapsulated PostScript. save opens the target file and sizes an EPS
 * document from the inherited export width and height. It then paints the provider's content
 * through the inherited print and finishes the document. No settings panel is offered.
 */
package com.daltevex.util.swing.export.format;

import com.daltevex.util.file.filter.AbstractFileFilter;
import com.daltevex.util.file.filter.PostscriptFileFilter;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.xmlgraphics.java2d.GraphicContext;
import org.apache.xmlgraphics.java2d.ps.EPSDocumentGraphics2D;

/**
 * An Encapsulated Postscript export format using the Apache XML Graphics library.
 */
public class XMLGraphicsPostscriptExportFormat extends AbstractGraphicsExportFormat {
    public boolean isValid() {
        return true;
    }

    public AbstractFileFilter getFileFilter() {
		return new PostscriptFileFilter();
    }

    public Component getSettingsPanel() {
        return null;
    }

	/**
	 * Errors are printed and passed on to the caller. The stream is flushed and closed in the
	 * finally block even when drawing fails.
	 */
	public void save(final ContentProvider<Component> contentProvider, File file) throws IOException {
        try {
            FileOutputStream fos = new FileOutputStream(file);

            try {
                EPSDocumentGraphics2D g = new EPSDocumentGraphics2D(true);
                g.setGraphicContext(new GraphicContext());
                // The page size is taken from the same content that is painted below.
                g.setupDocument(fos, getExportWidth(contentProvider.getContent()), getExportHeight(contentProvider.getContent()));

                print(contentProvider.getContent(), g);
                // finish completes the document and must run before the finally block closes the
                // stream.
                g.finish();
                g.dispose();
            } finally {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Precise rethrow lets a catch of Exception still declare only IOException, since the
            // try throws nothing else checked.
            throw e;
        }
	}

    public String toString() {
        // The filter's name doubles as this format's display label.
        return getFileFilter().getName();
    }
}
