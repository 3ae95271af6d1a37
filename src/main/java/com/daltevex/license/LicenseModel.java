package com.daltevex.license;

/**
 * The licence of an application, handed in by the application through
 * ApplicationModel.setLicenseModel.
 */
public interface LicenseModel {

    /**
     * What a licence is tied to: the product, or the product and its major version number.
     */
    enum Validity {
        Product, ProductMajorVersionNumber
    }

    /**
     * The date a licence's expiry is measured against.
     */
    enum Expiration {
        CurrentDate, ReleaseDate
    }

    enum State {
        Valid, Expired, Invalid
    }

    State verify();
}
