/*
 * Accepts jpg and jpeg files; jpg is the default extension.
 */
package com.daltevex.util.file.filter;

public class JpegFileFilter extends AbstractFileFilter {

    public JpegFileFilter() {
        super("JPEG", "jpg", "jpeg");
    }
}
