/*
 * File-chooser filter for PNG images, with png as its only extension.
 */
package com.daltevex.util.file.filter;

public class PngFileFilter extends AbstractFileFilter {

    public PngFileFilter() {
        super("PNG", "png");
    }
}
