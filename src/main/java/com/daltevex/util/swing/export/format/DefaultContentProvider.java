/*
 * Returns the same content object, fixed at construction, on every getContent call.
 */
package com.daltevex.util.swing.export.format;

public class DefaultContentProvider<T> implements ContentProvider<T> {
    private final T content;

    public DefaultContentProvider(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }
}
