/*
 * File-chooser filter for GIF images, with gif as its only extension.
 */
package com.daltevex.util.file.filter;

public class GifFileFilter extends AbstractFileFilter {

    public GifFileFilter() {
        super("GIF", "gif");
    }
}
