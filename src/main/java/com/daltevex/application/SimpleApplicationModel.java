package com.daltevex.application;

import com.daltevex.license.LicenseModel;

/**
 * An application model that holds the values it was created with; the vendor is not kept, since
 * ApplicationModel does not ask for it.
 */
public class SimpleApplicationModel implements ApplicationModel {
    private final String name;
    private final String version;
    private final String mainClassName;
    private final String copyright;
    private final LicenseModel.Validity validity;
    private final LicenseModel.Expiration expiration;
    private LicenseModel licenseModel;

    public SimpleApplicationModel(String name, String vendor, String version, String mainClassName, String copyright,
                                  LicenseModel.Validity validity, LicenseModel.Expiration expiration) {
        this.name = name;
        this.version = version;
        this.mainClassName = mainClassName;
        this.copyright = copyright;
        this.validity = validity;
        this.expiration = expiration;
    }

    public String getName() {
        return name;
    }

    /**
     * No model is created with an edition, so there is none.
     */
    public String getEdition() {
        return null;
    }

    public String getVersion() {
        return version;
    }

    public VersionModel getVersionModel() {
        return new VersionModel(version);
    }

    public String getCopyright() {
        return copyright;
    }

    /**
     * Returns null when the main class is not on the class path.
     */
    public Class getMainClass() {
        try {
            return Class.forName(mainClassName);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public void setLicenseModel(LicenseModel licenseModel) {
        this.licenseModel = licenseModel;
    }

    public LicenseModel.Validity getValidity() {
        return validity;
    }

    public LicenseModel.Expiration getExpiration() {
        return expiration;
    }

    public LicenseModel getLicenseModel() {
        return licenseModel;
    }
}
