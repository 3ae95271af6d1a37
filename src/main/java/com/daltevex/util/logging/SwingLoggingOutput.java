package com.daltevex.util.logging;

import com.daltevex.common.logging.LoggingOutput;

import java.awt.Component;

/**
 * A logging output that can also be told which component the throwable concerns.
 */
public interface SwingLoggingOutput extends LoggingOutput {

    boolean process(Component component, Throwable throwable);
}
