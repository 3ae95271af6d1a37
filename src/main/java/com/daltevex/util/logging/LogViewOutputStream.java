package com.daltevex.util.logging;

import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * An output stream that writes its text into a log view.
 */
public class LogViewOutputStream extends OutputStream {
    private final LogView logView;

    public LogViewOutputStream(LogView logView) {
        this.logView = logView;
    }

    @Override
    public void write(int b) {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        logView.append(new String(b, off, len, Charset.defaultCharset()));
    }
}
