package com.daltevex.util.swing.export.format;

/**
 * Hands out the content to export or print.
 */
public interface ContentProvider<T> {

    T getContent();
}
