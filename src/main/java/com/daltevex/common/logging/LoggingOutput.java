package com.daltevex.common.logging;

/**
 * A place that Logging hands throwables to.
 */
public interface LoggingOutput {

    /**
     * @return whether the throwable was fully handled
     */
    boolean process(Throwable throwable);
}
