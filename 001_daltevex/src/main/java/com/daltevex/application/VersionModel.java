package com.daltevex.application;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A parsed version string such as "2019.9.8" or "1.0rc13": major, minor and patch numbers, and
 * what follows them as the qualifier ("rc13"). Missing numbers are 0.
 */
public class VersionModel {
    private static final Pattern VERSION = Pattern.compile("(\\d+)(?:\\.(\\d+))?(?:\\.(\\d+))?(.*)");

    private final int major;
    private final int minor;
    private final int patch;
    private final String qualifier;

    public VersionModel(String version) {
        Matcher matcher = VERSION.matcher(version);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Not a version: " + version);
        }
        this.major = Integer.parseInt(matcher.group(1));
        this.minor = matcher.group(2) == null ? 0 : Integer.parseInt(matcher.group(2));
        this.patch = matcher.group(3) == null ? 0 : Integer.parseInt(matcher.group(3));
        this.qualifier = matcher.group(4);
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getPatch() {
        return patch;
    }

    public String getQualifier() {
        return qualifier;
    }
}
