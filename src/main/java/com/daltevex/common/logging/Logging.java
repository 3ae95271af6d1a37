package com.daltevex.common.logging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands throwables to the registered logging outputs, or prints them to System.err when none is
 * registered.
 */
public class Logging {
    private static final Logging instance = new Logging();

    private final List<LoggingOutput> outputs = new CopyOnWriteArrayList<LoggingOutput>();

    public static Logging getInstance() {
        return instance;
    }

    public void registerLoggingOutput(LoggingOutput output) {
        outputs.add(output);
    }

    public void process(Throwable throwable) {
        if (outputs.isEmpty()) {
            throwable.printStackTrace(System.err);
        }
        for (LoggingOutput output : outputs) {
            output.process(throwable);
        }
    }
}
