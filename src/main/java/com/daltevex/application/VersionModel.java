package com.daltevex.application;

/**
 * The version of an application, as ApplicationModel.getVersionModel hands it out. No caller asks
 * it for parts, so it keeps the version string alone.
 */
public class VersionModel {
    private final String version;

    public VersionModel(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return version;
    }
}
