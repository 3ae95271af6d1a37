/*
 * File-chooser filter for PDF documents, with pdf as its only extension.
 */
package com.daltevex.util.file.filter;

public class PdfFileFilter extends AbstractFileFilter {

    public PdfFileFilter() {
        super("PDF", "pdf");
    }
}
