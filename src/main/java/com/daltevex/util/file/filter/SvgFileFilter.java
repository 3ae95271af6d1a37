/*
 * File-chooser filter for SVG drawings, with svg as its only extension.
 */
package com.daltevex.util.file.filter;

public class SvgFileFilter extends AbstractFileFilter {

    public SvgFileFilter() {
        super("SVG", "svg");
    }
}
