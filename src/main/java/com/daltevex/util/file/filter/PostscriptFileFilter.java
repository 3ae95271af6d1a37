/*
 * File-chooser filter for Encapsulated PostScript, with eps as its only extension.
 */
package com.daltevex.util.file.filter;

public class PostscriptFileFilter extends AbstractFileFilter {

    public PostscriptFileFilter() {
        super("Encapsulated PostScript", "eps");
    }
}
