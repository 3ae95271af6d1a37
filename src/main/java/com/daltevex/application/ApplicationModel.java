package com.daltevex.application;

import com.daltevex.license.LicenseModel;

public interface ApplicationModel {

    /**
     * Returns the name of this program.
     *
     * @return the name of this program.
     */
    String getName();

    String getEdition();

    /**
     * The version of the program.
     *
     * @return the version of the program.
     */
    String getVersion();

    /**
     * The model of the version of the program.
     *
     * @return the model of the version of the program.
     */
    VersionModel getVersionModel();

    /**
     * Returns the copyright notice of the program.
     *
     * @return the copyright notice of the program.
     */
    String getCopyright();

    /**
     * The class to start the main program.
     *
     * @return the class to start the main program.
     */
    Class getMainClass();

    void setLicenseModel(LicenseModel licenseModel);

    LicenseModel.Validity getValidity();

    LicenseModel.Expiration getExpiration();

    LicenseModel getLicenseModel();
}
