package com.daltevex.application;

import com.daltevex.license.LicenseModel;

/**
 * Factory for getting application models for the different products in this project.
 */
public class ApplicationModelFactory {

    /**
     * Static fields initialise in textual order, so this instance exists before any
     * ApplicationModel constant below is assigned. A constructor here or in a subclass that reads
     * those constants would see null. The String constants are compile-time constants and are not
     * affected.
     */
    private static ApplicationModelFactory instance = new ApplicationModelFactory();

    /**
     * Gets the instance of the factory.
     *
     * @return the factory
     */
    public static ApplicationModelFactory getInstance() {
        // The JVM's class initialisation creates the instance once and publishes it safely, so
        // this needs no locking. Within this class it returns the same object on every call,
        // because nothing reassigns the field.
        return instance;
    }

    /**
     * Protected rather than private, so a subclass can override the getters. getInstance still
     * hands out only the instance created above.
     */
    protected ApplicationModelFactory() {
    }


    /**
     * Release versions and release dates of the products.
     */
    public static final String TREEMAP_BETA_VERSION = "2025.0.0";
    /**
     * HIGHD_BETA repeats this value as its own literal instead of referencing this constant.
     * Changing one leaves the other as it was.
     */
    public static final String HIGHD_BETA_VERSION = "2025.0.0";
    /**
     * TREEMAP, TREEMAP_API and TREEMAP_SERVER use the same value as separate literals, not this
     * constant. Editing only this line does not move those models.
     */
    public static final String TREEMAP_VERSION = "2019.9.8";

    /**
     * These are compile-time constant Strings, so Java copies their values into any class that
     * reads the field directly. Such a class keeps the old value until it is recompiled. Code
     * calling the getters below always gets the value compiled into this class.
     */
    public static final String TREEMAP_RELEASE_DATE = "December 20, 2024";
    public static final String HIGHD_RELEASE_DATE = "December 20, 2024";
    public static final String SURVEYVISUALIZER_RELEASE_DATE = "December 20, 2024";
    public static final String CARTOPLOT_RELEASE_DATE = "February 16, 2025";
    public static final String TABLEBROWSER_RELEASE_DATE = "February 16, 2025";
    public static final String TRENDDISPLAY_RELEASE_DATE = "February 16, 2025";
    public static final String VISFLUX_RELEASE_DATE = "February 16, 2025";

    /**
     * Each getter returns its matching constant unchanged. As instance methods they give a
     * subclass a place to supply other dates. The static fields cannot be overridden that way.
     */
    public String getCartoplotReleaseDate() {
        return CARTOPLOT_RELEASE_DATE;
    }

    public String getHighdReleaseDate() {
        return HIGHD_RELEASE_DATE;
    }

    public String getSurveyvisualizerReleaseDate() {
        return SURVEYVISUALIZER_RELEASE_DATE;
    }

    public String getTablebrowserReleaseDate() {
        return TABLEBROWSER_RELEASE_DATE;
    }

    public String getTreemapReleaseDate() {
        return TREEMAP_RELEASE_DATE;
    }

    public String getTrenddisplayReleaseDate() {
        return TRENDDISPLAY_RELEASE_DATE;
    }

    public String getVisfluxReleaseDate() {
        return VISFLUX_RELEASE_DATE;
    }

    /**
     * Cartorama application, software version 0.x.
     */
    public static final ApplicationModel CARTORAMA_V0 = new SimpleApplicationModel(
            "Cartorama", // name
            "Daltevex", // vendor
            "0.7.2", // version
            "com.daltevex.application.cartorama.Cartorama", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * Elastomatic application, software version 0.x.
     */
    public static final ApplicationModel ELASTOMATIC_V0 = new SimpleApplicationModel(
            "Elastomatic", // name
            "Daltevex", // vendor
            "0.5.0", // version
            "com.daltevex.application.elastomatic.Elastomatic", // main class
            "2000-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * VisualPivot application, software version 1.x.
     */
    public static final ApplicationModel VISUALPIVOT_V1 = new SimpleApplicationModel(
            "VisualPivot", // name
            "Daltevex", // vendor
            "1.0rc1", // version
            "com.daltevex.application.visualpivot.VisualPivot", // main class
            "2016-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * In this table, entries using Validity.Product are paired with Expiration.ReleaseDate, and
     * entries using ProductMajorVersionNumber with Expiration.CurrentDate. VISFLUX_RELEASE_DATE
     * above is the date paired with this product name.
     */
    public static final ApplicationModel VISFLUX = new SimpleApplicationModel(
            "VisFlux", // name
            "Daltevex", // vendor
            "2025.0.0", // version
            "com.daltevex.application.visflux.VisFlux", // main class
            "2014-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    public static final ApplicationModel VISFLUX_SERVER = new SimpleApplicationModel(
            "VisFlux Server", // name
            "Daltevex", // vendor
            "2025.0.0", // version
            "com.daltevex.application.visflux.server.rest.VisFluxRestApplication", // main class
            "2014-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * CartoPlot application, software version 1.x.
     */
    public static final ApplicationModel CARTOPLOT_V1 = new SimpleApplicationModel(
            "CartoPlot", // name
            "Daltevex", // vendor
            "1.0rc1", // version
            "com.daltevex.application.cartoplot.CartoPlot", // main class
            "2014-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * CartoPlot application, software version 2025.0.0.
     */
    public static final ApplicationModel CARTOPLOT = new SimpleApplicationModel(
            "CartoPlot", // name
            "Daltevex", // vendor
            "2025.0.0", // version
            "com.daltevex.application.cartoplot.CartoPlot", // main class
            "2014-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * CartoPlot Server application, software version 2025.0.0.
     */
    public static final ApplicationModel CARTOPLOT_SERVER = new SimpleApplicationModel(
            "CartoPlot Server", // name
            "Daltevex", // vendor
            "2025.0.0", // version
            "com.daltevex.application.cartoplot.server.rest.CartoPlotRestApplication", // main class
            "2014-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * CartoPlot API.
     */
    public static final ApplicationModel CARTOPLOT_API = new SimpleApplicationModel(
            "CartoPlot API", // name
            "Daltevex", // vendor
            "2025.0.0", // version
            "com.daltevex.cartoplot.CartoPlot", // main class
            "2014-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * TrendDisplay application, software version 3.x.
     */
    public static final ApplicationModel TRENDDISPLAY_V3 = new SimpleApplicationModel(
            "TrendDisplay", // name
            "Daltevex", // vendor
            "3.0rc1", // version
            "com.daltevex.application.trenddisplay.v3.TrendDisplay", // main class
            "2014-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * TrendDisplay application, software version 2025.0.0.
     */
    public static final ApplicationModel TRENDDISPLAY = new SimpleApplicationModel(
            "TrendDisplay", // name
            "Daltevex", // vendor
            "2025.0.0", // version
            "com.daltevex.application.trenddisplay.TrendDisplay", // main class
            "2014-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );
    public static final ApplicationModel TRENDDISPLAY_SERVER = new SimpleApplicationModel(
            "TrendDisplay Server", // name
            "Daltevex", // vendor
            "2025.0.0", // version
            "com.daltevex.application.trenddisplay.server.rest.TrendDisplayRestApplication", // main class
            "2014-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * API for TrendDisplay
     */
    public static final ApplicationModel TRENDDISPLAY_API = new SimpleApplicationModel(
            "TrendDisplay API", // name
            "Daltevex", // vendor
            "2025.0.0", // version
            "com.daltevex.trenddisplay.TrendDisplay", // main class
            "2014-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * TableBrowser application, software version 2025.0.0.
     */
    public static final ApplicationModel TABLEBROWSER = new SimpleApplicationModel(
            "TableBrowser", // name
            "Daltevex", // vendor
            "2025.0.0", // version
            "com.daltevex.application.tablebrowser.TableBrowser", // main class
            "2018-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );
    /**
     * Mirrors TABLEBROWSER except for name and main class. The version literal is duplicated, not
     * shared.
     */
    public static final ApplicationModel TABLEBROWSER_SERVER = new SimpleApplicationModel(
            "TableBrowser Server", // name
            "Daltevex", // vendor
            "2025.0.0", // version
            "com.daltevex.application.tablebrowser.server.rest.TableBrowserRestApplication", // main class
            "2018-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * High-D application, software version 1.x.
     */
    public static final ApplicationModel HIGHD_V1 = new SimpleApplicationModel(
            "High-D", // name
            "Daltevex", // vendor
            "1.0rc13", // version
            "com.daltevex.application.high_d.High_D", // main class
            "2013-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );
    /**
     * Uses the same version literal as HIGHD_V1 rather than a shared constant. A new 1.x release
     * must update both entries.
     */
    public static final ApplicationModel HIGHD_API_V1 = new SimpleApplicationModel(
            "High-D API", // name
            "Daltevex", // vendor
            "1.0rc13", // version
            "com.daltevex.high_d.High_D", // main class
            "2013-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * High D application, software version 2019.1.6
     */
    public static final ApplicationModel HIGHD_2019_1_6 = new SimpleApplicationModel(
            "High-D", // name
            "Daltevex", // vendor
            "2019.1.6", // version
            "com.daltevex.application.high_d.swing.HighD", // main class
            "2013-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * High D application, software version 2019.2.3
     */
    public static final ApplicationModel HIGHD_2019_2_3 = new SimpleApplicationModel(
            "High-D", // name
            "Daltevex", // vendor
            "2019.2.3", // version
            "com.daltevex.application.high_d.swing.HighD", // main class
            "2013-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * High D application, software version 2019.9.8
     */
    public static final ApplicationModel HIGHD = new SimpleApplicationModel(
            "High-D", // name
            "Daltevex", // vendor
            "2019.9.8", // version
            "com.daltevex.application.high_d.swing.HighD", // main class
            "2013-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * High D application, software version 2025.0.0
     */
    public static final ApplicationModel HIGHD_BETA = new SimpleApplicationModel(
            "High-D", // name
            "Daltevex", // vendor
            "2025.0.0", // version
            "com.daltevex.application.high_d.swing.HighD", // main class
            "2013-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    public static final ApplicationModel HIGHD_SERVER = new SimpleApplicationModel(
            "High-D Server", // name
            "Daltevex", // vendor
            "2019.9.8", // version
            "com.daltevex.application.highd.server.rest.HighDRestApplication", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * Follows the HIGHD version literal, not HIGHD_BETA or HIGHD_BETA_VERSION. Pointing HIGHD_APP
     * at the beta does not change this model.
     */
    public static final ApplicationModel HIGHD_API = new SimpleApplicationModel(
            "High-D API", // name
            "Daltevex", // vendor
            "2019.9.8", // version
            "com.daltevex.high_d.High_D", // main class
            "2013-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * An alias, not a copy: HIGHD_APP == HIGHD_BETA is true, and callers see exactly the beta's
     * fields. It must stay below HIGHD_BETA, because Java rejects a simple-name forward reference
     * in a static initializer.
     */
    public static final ApplicationModel HIGHD_APP = HIGHD_BETA;

    /**
     * MOLAP Test application, software version 1.x.
     */
    public static final ApplicationModel MOLAP_V1 = new SimpleApplicationModel(
            "MOLAP", // name
            "Daltevex", // vendor
            "1.0rc1", // version
            "com.daltevex.olap.Test", // main class
            "2014-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * InfoScope application, software version 3.x.
     */
    public static final String INFOSCOPE_VERSION = "3.6.1";

    /**
     * InfoScope application, software version 3.x.
     */
    public static final ApplicationModel INFOSCOPE_V3 = new SimpleApplicationModel(
            "InfoScope", // name
            "Daltevex", // vendor
            INFOSCOPE_VERSION, // version
            "com.daltevex.application.info.scope.v3.InfoScope", // main class
            "2002-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * InfoScope Applet, software version 3.x.
     */
    public static final ApplicationModel INFOSCOPE_APPLET_V3 = new SimpleApplicationModel(
            "InfoScope Applet", // name
            "Daltevex", // vendor
            INFOSCOPE_VERSION, // version
            "com.daltevex.application.info.scope.v3.InfoScopeApplet", // main class
            "2002-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * InfoScope Professional application, software version 3.x.
     */
    public static final ApplicationModel INFOSCOPE_PRO_V3 = new SimpleApplicationModel(
            "InfoScope Professional", // name
            "Daltevex", // vendor
            INFOSCOPE_VERSION, // version
            "com.daltevex.application.info.scope.v3.InfoScopeProfessional", // main class
            "2002-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );


    /**
     * TreeMap API, software version 1.x.
     */
    public static final String TREEMAP_V1_VERSION = "1.9.22";

    /**
     * TreeMap API, software version 1.x.
     */
    public static final ApplicationModel TREEMAP_API_V1 = new SimpleApplicationModel(
            "TreeMap API", // name
            "Daltevex", // vendor
            TREEMAP_V1_VERSION, // version
            "com.daltevex.treemap.MTreeMap", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * TreeMap application, software version 1.x.
     */
    public static final ApplicationModel TREEMAP_V1 = new SimpleApplicationModel(
            "TreeMap", // name
            "Daltevex", // vendor
            TREEMAP_V1_VERSION, // version
            "com.daltevex.application.treemap.TreeMap", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * TreeMap application, software version 2.x.
     */
    public static final ApplicationModel TREEMAP_V2 = new SimpleApplicationModel(
            "TreeMap", // name
            "Daltevex", // vendor
            "2.8.1", // version
            "com.daltevex.application.treemap.v2.TreeMap", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * TreeMap API, software version 2.x.
     */
    public static final ApplicationModel TREEMAP_API_V2 = new SimpleApplicationModel(
            "TreeMap API", // name
            "Daltevex", // vendor
            "2.8.1", // version
            "com.daltevex.treemap.TreeMap", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * TreeMap application, software version 3.x.
     */
    public static final ApplicationModel TREEMAP_V3 = new SimpleApplicationModel(
            "TreeMap", // name
            "Daltevex", // vendor
            "3.8.3", // version
            "com.daltevex.application.treemap.v3.TreeMap", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * TreeMap API, software version 3.x.
     */
    public static final ApplicationModel TREEMAP_API_V3 = new SimpleApplicationModel(
            "TreeMap API", // name
            "Daltevex", // vendor
            "3.8.3", // version
            "com.daltevex.treemap.TreeMap", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * TreeMap Server application, software version 3.x.
     */
    public static final ApplicationModel TREEMAP_SERVER_V3 = new SimpleApplicationModel(
            "TreeMap Server", // name
            "Daltevex", // vendor
            "3.8.3", // version
            "com.daltevex.application.treemap.server.vaadin.TreeMapUI", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * TreeMap application, software version 2018.1.x
     */
    public static final ApplicationModel TREEMAP_V2018 = new SimpleApplicationModel(
            "TreeMap", // name
            "Daltevex", // vendor
            "2018.1.1", // version
            "com.treemap.app.swing.TreeMap", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * TreeMap application, software version 2019.2.x
     */
    public static final ApplicationModel TREEMAP_V2019 = new SimpleApplicationModel(
            "TreeMap", // name
            "Daltevex", // vendor
            "2019.2.1", // version
            "com.treemap.app.swing.TreeMap", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * Holds the same version literal as TREEMAP_VERSION, TREEMAP_API and TREEMAP_SERVER. All four
     * have to change together to stay consistent.
     */
    public static final ApplicationModel TREEMAP = new SimpleApplicationModel(
            "TreeMap", // name
            "Daltevex", // vendor
            "2019.9.8", // version
            "com.treemap.app.swing.TreeMap", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * Takes its version from TREEMAP_BETA_VERSION, so editing that constant moves this model and
     * TREEMAP_API_BETA together.
     */
    public static final ApplicationModel TREEMAP_BETA = new SimpleApplicationModel(
            "TreeMap", // name
            "Daltevex", // vendor
            TREEMAP_BETA_VERSION, // version
            "com.treemap.app.swing.TreeMap", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * Same version literal as TREEMAP; it is not tied to TREEMAP_BETA_VERSION.
     */
    public static final ApplicationModel TREEMAP_API = new SimpleApplicationModel(
            "TreeMap API", // name
            "Daltevex", // vendor
            "2019.9.8", // version
            "com.treemap.TreeMap", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * Shares TREEMAP_BETA_VERSION with TREEMAP_BETA, so the application and this API entry cannot
     * drift apart.
     */
    public static final ApplicationModel TREEMAP_API_BETA = new SimpleApplicationModel(
            "TreeMap API", // name
            "Daltevex", // vendor
            TREEMAP_BETA_VERSION, // version
            "com.treemap.TreeMap", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * Version is a separate literal matching TREEMAP; it does not follow TREEMAP_VERSION
     * automatically.
     */
    public static final ApplicationModel TREEMAP_SERVER = new SimpleApplicationModel(
            "TreeMap Server", // name
            "Daltevex", // vendor
            "2019.9.8", // version
            "com.treemap.webapp.rest.TreeMapRestApplication", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate// license expiration
    );

    /**
     * Alias of TREEMAP_BETA, compared by identity like HIGHD_APP. It must stay declared after
     * TREEMAP_BETA, or compilation fails on the forward reference.
     */
    public static final ApplicationModel TREEMAP_APP = TREEMAP_BETA;


    /**
     * MasterPlan application, software version 1.x.
     */
    public static final ApplicationModel MASTERPLAN_V1 = new SimpleApplicationModel(
            "Masterplan", // name
            "Daltevex", // vendor
            "1.4.3", // version
            "com.daltevex.application.masterplan.Masterplan", // main class
            "2004-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * MasterPlan application, software version 2.x.
     */
    public static final ApplicationModel MASTERPLAN_V2 = new SimpleApplicationModel(
            "Masterplan", // name
            "Daltevex", // vendor
            "2.0.2", // version
            "com.daltevex.application.masterplan.v2.Masterplan", // main class
            "2004-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * StudyBrowser application, software version 1.x.
     */
    public static final ApplicationModel STUDYBROWSER_V1 = new SimpleApplicationModel(
            "StudyBrowser", // name
            "Daltevex", // vendor
            "1.1.4", // version
            "com.daltevex.application.studybrowser.StudyBrowser", // main class
            "2006-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate // license expiration
    );

    /**
     * SurveyVisualizer application, software version 2019.9.8.
     */
    public static final ApplicationModel SURVEYVISUALIZER = new SimpleApplicationModel(
            "SurveyVisualizer", // name
            "Daltevex", // vendor
            "2019.9.8", // version
            "com.surveyvisualizer.swing.SurveyVisualizer", // main class
            "2002-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate // license expiration
    );

    /**
     * SurveyVisualizer Server application, software version 2019.9.8.
     */
    public static final ApplicationModel SURVEYVISUALIZER_SERVER = new SimpleApplicationModel(
            "SurveyVisualizer Server", // name
            "Daltevex", // vendor
            "2019.9.8", // version
            "com.surveyvisualizer.webapp.rest.SurveyVisualizerRestApplication", // main class
            "2005-2025", // copyright
            LicenseModel.Validity.Product, // license validity
            LicenseModel.Expiration.ReleaseDate // license expiration
    );

    /**
     * SwissRe old Warehouse Viewer application, software version 1.x.
     */
    public static final String WAREHOUSEVIEWER_VERSION = "1.1.1";

    /**
     * SwissRe Warehouse Viewer application, software version 1.x.
     */
    public static final ApplicationModel SWISSRE_V1 = new SimpleApplicationModel(
            "SwissRe", // name
            "SwissRe", // vendor
            WAREHOUSEVIEWER_VERSION, // version
            "com.daltevex.application.swissre.SwissRe", // main class
            "2013-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate// license expiration
    );

    /**
     * Warehouse Viewer application, software version 1.x.
     */
    public static final ApplicationModel WAREHOUSEVIEWER_V1 = new SimpleApplicationModel(
            "Warehouse Viewer", // name
            "SwissRe", // vendor
            WAREHOUSEVIEWER_VERSION, // version
            "com.daltevex.application.swissre.WarehouseViewer", // main class
            "2013-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate// license expiration
    );

    /**
     * SwissRe Warehouse Viewer version 2.
     */
    public final static String WAREHOUSEVIEWER_VERSION_V2 = "2.0.1";

    /**
     * "final static" and "static final" are equivalent modifier orders in Java. The version comes
     * from WAREHOUSEVIEWER_VERSION_V2, so only that constant needs changing for a new 2.x release.
     */
    public final static ApplicationModel WAREHOUSEVIEWER_V2 = new SimpleApplicationModel(
            "Warehouse Viewer", // name
            "SwissRe", // vendor
            WAREHOUSEVIEWER_VERSION_V2,  // version
            "com.daltevex.application.swissre.v2.WarehouseViewerV2", // main class
            "2013-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate// license expiration
    );

    /**
     * VCS IAUL application, software version 1.x.
     */
    public static final String VCS_IAUL_VERSION = "1.7.0";

    /**
     * VCS IAUL application, software version 1.x.
     */
    public static final ApplicationModel VCS_IAUL_V1 = new SimpleApplicationModel(
            "interaktive Auto-Umweltliste", // name
            "VCS", // vendor
            VCS_IAUL_VERSION, // version
            "com.daltevex.application.iaul.gwt.client.iAULEntryPoint", // main class
            "2016-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate// license expiration
    );

    /**
     * Same name, vendor, main class and licence settings as FITZ_REPORT_V1, differing only in
     * version. Code that tells models apart by name or main class cannot distinguish the two.
     */
    public static final ApplicationModel FITZ_REPORT_TEST = new SimpleApplicationModel(
            "Fitz Report", // name
            "Fitz Partner", // vendor
            "2.7.2", // version
            "com.daltevex.www.fitzpartners.vaadin.report.Report", // main class
            "2016-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate// license expiration
    );

    /**
     * Read only by FITZ_REPORT_V1; FITZ_REPORT_TEST keeps its own literal and does not follow this
     * value.
     */
    public static final String FITZ_REPORT_VERSION = "3.2.6";
    public static final ApplicationModel FITZ_REPORT_V1 = new SimpleApplicationModel(
            "Fitz Report", // name
            "Fitz Partner", // vendor
            FITZ_REPORT_VERSION, // version
            "com.daltevex.www.fitzpartners.vaadin.report.Report", // main class
            "2016-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate// license expiration
    );


    /**
     * Fitz Performance Fee, software version 1.x.
     */
    public static final String FITZ_PERFFEE_VERSION = "1.6.0";

    /**
     * Fitz Performance Fee, software version 1.x.
     */
    public static final ApplicationModel FITZ_PERFFEE_V1 = new SimpleApplicationModel(
            "Fitz Performance Fee", // name
            "Fitz Partner", // vendor
            FITZ_PERFFEE_VERSION, // version
            "com.daltevex.application.perffee.gwt.client.PerfFeeEntryPoint", // main class
            "2016-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate// license expiration
    );

    /**
     * Fitz Charges, software version 1.x.
     */
    public static final String FITZ_CHARGES_VERSION = "1.9.0";

    /**
     * Fitz Charges, software version 1.x.
     */
    public static final ApplicationModel FITZ_CHARGES_V1 = new SimpleApplicationModel(
            "Fitz Fund Charges", // name
            "Fitz Partner", // vendor
            FITZ_CHARGES_VERSION, // version
            "com.daltevex.application.charges.gwt.client.ChargesEntryPoint", // main class
            "2017-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate// license expiration
    );

    /**
     * MultiChannel Tool, software version 0.1.0.
     */
    public final static String MULTICHANNEL_VERSION = "0.1.0";

    /**
     * MultiChannel Tool, software version 0.1.0.
     */
    public final static ApplicationModel MULTICHANNEL_V1 = new SimpleApplicationModel(
            "MultiChannel Tool", // name
            "Maxter", // vendor
            MULTICHANNEL_VERSION, // version
            "com.daltevex.application.multichannel.client.MultiChannelEntryPoint", // main class
            "2017-2025", // copyright
            LicenseModel.Validity.ProductMajorVersionNumber, // license validity
            LicenseModel.Expiration.CurrentDate// license expiration
    );

    /**
     * Retail Quilt Distiller, software version 2.0.0.
     */
    public final static String RETAIL_QUILT_DISTILLER_VERSION = "2.0.0";
    public final static ApplicationModel RETAIL_QUILT_DISTILLER = new SimpleApplicationModel(
            "Retail Quilt Distiller",
            "Bayfield Training",
            RETAIL_QUILT_DISTILLER_VERSION,
            "com.daltevex.www.bayfieldtraining.vaadin.BayfieldTrainingUI",
            "2017-2025",
            LicenseModel.Validity.ProductMajorVersionNumber,
            LicenseModel.Expiration.CurrentDate);

}
