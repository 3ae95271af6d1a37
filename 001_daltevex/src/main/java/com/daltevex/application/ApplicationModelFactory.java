/*
 * Declares a fixed catalogue of application models as public static constants, each built once
 * during class initialization from a display name, an owner string, a version string, a fully
 * qualified main class name, a year range string and a pair of licensing enums. Plain version and
 * release-date string constants sit alongside them, and some of the version constants are passed
 * into the model constructors. The release dates are also returned by instance getters reached
 * through the shared instance from getInstance, while the model constants are read straight off
 * the class and need no instance. Nothing is reassigned after initialization, so no order of calls
 * is required.
 */
package com.daltevex.application;

import com.daltevex.license.LicenseModel;

/**
 * The constructor is protected, so subclasses can be created and can override the release-date
 * getters, but getInstance keeps returning the base instance held in the static field, never a
 * subclass instance.
 */
public class ApplicationModelFactory {

    /**
     * The single instance of this class.
     */
    private static ApplicationModelFactory instance = new ApplicationModelFactory();

    /**
     * Returns the single instance of this class.
     *
     * @return the single instance of this class.
     */
    public static ApplicationModelFactory getInstance() {
        return instance;
    }

    /**
     * Both are compile-time constants, so their values are inlined wherever they are read,
     * including the TREEMAP, TREEMAP_API, TREEMAP_SERVER and TREEMAP_API_BETA models further down.
     * Other classes compiled against this one keep the old string until they are recompiled.
     */
    public static final String TREEMAP_BETA_VERSION = "2021.0.9";
    public static final String TREEMAP_VERSION = "2019.9.6";

    /**
     * No model constructor in this class uses these release-date constants. The matching getters
     * below return their own literals rather than reading these fields, so a new date must be
     * written in both places for the two to agree.
     */
    public static final String CARTOPLOT_RELEASE_DATE = "July 8, 2024";
    public static final String HIGHD_RELEASE_DATE = "July 8, 2024";
    public static final String SURVEYVISUALIZER_RELEASE_DATE = "July 8, 2024";
    public static final String TABLEBROWSER_RELEASE_DATE = "July 8, 2024";
    public static final String TREEMAP_RELEASE_DATE = "July 8, 2024";
    public static final String TRENDDISPLAY_RELEASE_DATE = "July 8, 2024";
    public static final String VISFLUX_RELEASE_DATE = "July 8, 2024";

    /**
     * The body is empty because all state is static; an instance only serves as the receiver for
     * the release-date getters.
     */
    protected ApplicationModelFactory() {
    }

    /**
     * Returns a literal equal to CARTOPLOT_RELEASE_DATE. Because this is an instance method, a
     * subclass can override it, which the static constant cannot offer.
     */
    public String getCartoplotReleaseDate() {
        return "July 8, 2024";
    }

    public String getHighdReleaseDate() {
        return "July 8, 2024";
    }

    public String getSurveyvisualizerReleaseDate() {
        return "July 8, 2024";
    }

    public String getTablebrowserReleaseDate() {
        return "July 8, 2024";
    }

    public String getTreemapReleaseDate() {
        return "July 8, 2024";
    }

    public String getTrenddisplayReleaseDate() {
        return "July 8, 2024";
    }

    public String getVisfluxReleaseDate() {
        // Each of these getters takes no argument and returns a fixed literal, so the result never
        // varies for a given class.
        return "July 8, 2024";
    }

    /**
     * Every model declared in this class pairs Validity.ProductMajorVersionNumber with
     * Expiration.CurrentDate when its version is a dotted or release-candidate string such as
     * 1.0rc1, and Validity.Product with Expiration.ReleaseDate when its version is year-based such
     * as 2019.9.6. New entries should keep that pairing. Many entries here write 2019.9.6 as a
     * literal even though TREEMAP_VERSION holds the same value, so changing that constant moves
     * only the models built from it. Main classes are given as strings, so the compiler never
     * checks that the named class exists.
     */
    public static final ApplicationModel
            CARTORAMA_V0 = new SimpleApplicationModel("Cartorama", "Daltevex", "0.7.2",
            "com.daltevex.application.cartorama.Cartorama", "2005-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
            ELASTOMATIC_V0 = new SimpleApplicationModel("Elastomatic", "Daltevex", "0.5.0",
                    "com.daltevex.application.elastomatic.Elastomatic", "2000-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
            VISUALPIVOT_V1 = new SimpleApplicationModel("VisualPivot", "Daltevex", "1.0rc1",
                    "com.daltevex.application.visualpivot.VisualPivot", "2016-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),

    VISFLUX = new SimpleApplicationModel("VisFlux", "Daltevex", "2019.9.6",
            "com.daltevex.application.visflux.VisFlux", "2014-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),

    VISFLUX_SERVER = new SimpleApplicationModel("VisFlux Server", "Daltevex", "2019.9.6",
            "com.daltevex.application.visflux.server.rest.VisFluxRestApplication", "2014-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),

    CARTOPLOT_V1 = new SimpleApplicationModel("CartoPlot", "Daltevex", "1.0rc1",
            "com.daltevex.application.cartoplot.CartoPlot", "2014-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
    CARTOPLOT = new SimpleApplicationModel("CartoPlot", "Daltevex", "2019.9.6",
            "com.daltevex.application.cartoplot.CartoPlot", "2014-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),

    CARTOPLOT_SERVER = new SimpleApplicationModel("CartoPlot Server", "Daltevex", "2019.9.6",
            "com.daltevex.application.cartoplot.server.rest.CartoPlotRestApplication", "2014-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),

    CARTOPLOT_API = new SimpleApplicationModel("CartoPlot API", "Daltevex", "2019.9.6",
            "com.daltevex.cartoplot.CartoPlot", "2014-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),

    TRENDDISPLAY_V3 = new SimpleApplicationModel("TrendDisplay", "Daltevex", "3.0rc1",
            "com.daltevex.application.trenddisplay.v3.TrendDisplay", "2014-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),

    TRENDDISPLAY = new SimpleApplicationModel("TrendDisplay", "Daltevex", "2019.9.6",
            "com.daltevex.application.trenddisplay.TrendDisplay", "2014-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),
    TRENDDISPLAY_SERVER = new SimpleApplicationModel("TrendDisplay Server", "Daltevex", "2019.9.6",
            "com.daltevex.application.trenddisplay.server.rest.TrendDisplayRestApplication", "2014-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),
    TRENDDISPLAY_API = new SimpleApplicationModel("TrendDisplay API", "Daltevex", "2019.9.6",
            "com.daltevex.trenddisplay.TrendDisplay", "2014-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),

    TABLEBROWSER = new SimpleApplicationModel("TableBrowser", "Daltevex", "2019.9.6",
            "com.daltevex.application.tablebrowser.TableBrowser", "2018-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),
    TABLEBROWSER_SERVER = new SimpleApplicationModel("TableBrowser Server", "Daltevex", "2019.9.6",
            "com.daltevex.application.tablebrowser.server.rest.TableBrowserRestApplication", "2018-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),

    HIGHD_V1 = new SimpleApplicationModel("High-D", "Daltevex", "1.0rc13",
            "com.daltevex.application.high_d.High_D", "2013-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
    HIGHD_API_V1 = new SimpleApplicationModel("High-D API", "Daltevex", "1.0rc13",
            "com.daltevex.high_d.High_D", "2013-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
    HIGHD_2019_1_6 = new SimpleApplicationModel("High-D", "Daltevex", "2019.1.6",
            "com.daltevex.application.high_d.swing.HighD", "2013-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),
    HIGHD_2019_2_3 = new SimpleApplicationModel("High-D", "Daltevex", "2019.2.3",
            "com.daltevex.application.high_d.swing.HighD", "2013-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),
    HIGHD = new SimpleApplicationModel("High-D", "Daltevex", "2019.9.6",
            "com.daltevex.application.high_d.swing.HighD", "2013-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),
    HIGHD_SERVER = new SimpleApplicationModel("High-D Server", "Daltevex", "2019.9.6",
            "com.daltevex.application.highd.server.rest.HighDRestApplication", "2005-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),
    HIGHD_API = new SimpleApplicationModel("High-D API", "Daltevex", "2019.9.6",
            "com.daltevex.high_d.High_D", "2013-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),

    MOLAP_V1 = new SimpleApplicationModel("MOLAP", "Daltevex", "1.0rc1",
            "com.daltevex.olap.Test", "2014-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * INFOSCOPE_V3, INFOSCOPE_APPLET_V3 and INFOSCOPE_PRO_V3 all take their version from this
     * constant, so changing it moves all three together.
     */
    public static final String INFOSCOPE_VERSION = "3.6.1";
    /**
     * The three models differ only in display name and main class; they share the version, the
     * year range and the licensing pair.
     */
    public static final ApplicationModel
            INFOSCOPE_V3 = new SimpleApplicationModel("InfoScope", "Daltevex", INFOSCOPE_VERSION,
            "com.daltevex.application.info.scope.v3.InfoScope", "2002-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
            INFOSCOPE_APPLET_V3 = new SimpleApplicationModel("InfoScope Applet", "Daltevex", INFOSCOPE_VERSION,
                    "com.daltevex.application.info.scope.v3.InfoScopeApplet", "2002-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
            INFOSCOPE_PRO_V3 = new SimpleApplicationModel("InfoScope Professional", "Daltevex", INFOSCOPE_VERSION,
                    "com.daltevex.application.info.scope.v3.InfoScopeProfessional", "2002-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * Only TREEMAP_API_V1 and TREEMAP_V1 use this constant. The later dotted generations pass
     * literals instead: 2.8.1 for both V2 models and 3.8.3 for the three V3 models, so each
     * generation must be edited in its own entries.
     */
    public static final String TREEMAP_V1_VERSION = "1.9.22";

    /**
     * A main class name alone does not identify a model here. TREEMAP_V2018, TREEMAP_V2019 and
     * TREEMAP name the same class with versions 2018.1.1, 2019.2.1 and TREEMAP_VERSION, and
     * TREEMAP_API and TREEMAP_API_BETA share one class under TREEMAP_VERSION and
     * TREEMAP_BETA_VERSION. TREEMAP_API_V2 and TREEMAP_API_V3 likewise share a class and differ
     * only by 2.8.1 against 3.8.3. Any lookup by class has to compare versions as well.
     */
    public static final ApplicationModel
    TREEMAP_API_V1 = new SimpleApplicationModel("TreeMap API", "Daltevex", TREEMAP_V1_VERSION,
            "com.daltevex.treemap.MTreeMap", "2005-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
    TREEMAP_V1 = new SimpleApplicationModel("TreeMap", "Daltevex", TREEMAP_V1_VERSION,
            "com.daltevex.application.treemap.TreeMap", "2005-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
    TREEMAP_V2 = new SimpleApplicationModel("TreeMap", "Daltevex", "2.8.1",
            "com.daltevex.application.treemap.v2.TreeMap", "2005-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
    TREEMAP_API_V2 = new SimpleApplicationModel("TreeMap API", "Daltevex", "2.8.1",
            "com.daltevex.treemap.TreeMap", "2005-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
    TREEMAP_V3 = new SimpleApplicationModel("TreeMap", "Daltevex", "3.8.3",
            "com.daltevex.application.treemap.v3.TreeMap", "2005-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
    TREEMAP_API_V3 = new SimpleApplicationModel("TreeMap API", "Daltevex", "3.8.3",
            "com.daltevex.treemap.TreeMap", "2005-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
    TREEMAP_SERVER_V3 = new SimpleApplicationModel("TreeMap Server", "Daltevex", "3.8.3",
            "com.daltevex.application.treemap.server.vaadin.TreeMapUI", "2005-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
    TREEMAP_V2018 = new SimpleApplicationModel("TreeMap", "Daltevex", "2018.1.1",
            "com.treemap.app.swing.TreeMap", "2005-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),
    TREEMAP_V2019 = new SimpleApplicationModel("TreeMap", "Daltevex", "2019.2.1",
            "com.treemap.app.swing.TreeMap", "2005-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),
    TREEMAP = new SimpleApplicationModel("TreeMap", "Daltevex", TREEMAP_VERSION,
            "com.treemap.app.swing.TreeMap", "2005-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),
    TREEMAP_API = new SimpleApplicationModel("TreeMap API", "Daltevex", TREEMAP_VERSION,
            "com.treemap.TreeMap", "2005-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),
    TREEMAP_API_BETA = new SimpleApplicationModel("TreeMap API", "Daltevex", TREEMAP_BETA_VERSION,
            "com.treemap.TreeMap", "2005-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),
    TREEMAP_SERVER = new SimpleApplicationModel("TreeMap Server", "Daltevex", TREEMAP_VERSION,
            "com.treemap.webapp.rest.TreeMapRestApplication", "2005-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),

    MASTERPLAN_V1 = new SimpleApplicationModel("Masterplan", "Daltevex", "1.4.3",
            "com.daltevex.application.masterplan.Masterplan", "2004-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
    MASTERPLAN_V2 = new SimpleApplicationModel("Masterplan", "Daltevex", "2.0.2",
            "com.daltevex.application.masterplan.v2.Masterplan", "2004-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
    STUDYBROWSER_V1 = new SimpleApplicationModel("StudyBrowser", "Daltevex", "1.1.4",
            "com.daltevex.application.studybrowser.StudyBrowser", "2006-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),
    SURVEYVISUALIZER = new SimpleApplicationModel("SurveyVisualizer", "Daltevex", "2019.9.6",
            "com.surveyvisualizer.swing.SurveyVisualizer", "2002-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate),
    SURVEYVISUALIZER_SERVER = new SimpleApplicationModel("SurveyVisualizer Server", "Daltevex", "2019.9.6",
            "com.surveyvisualizer.webapp.rest.SurveyVisualizerRestApplication", "2005-2024", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    /**
     * Both models in the next declaration share this version string even though their main classes
     * differ, so bumping it changes both.
     */
    public static final String WAREHOUSEVIEWER_VERSION = "1.1.1";
    public static final ApplicationModel
    SWISSRE_V1 = new SimpleApplicationModel("SwissRe", "SwissRe", WAREHOUSEVIEWER_VERSION,
            "com.daltevex.application.swissre.SwissRe", "2013-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),

    WAREHOUSEVIEWER_V1 = new SimpleApplicationModel("Warehouse Viewer", "SwissRe", WAREHOUSEVIEWER_VERSION,
            "com.daltevex.application.swissre.WarehouseViewer", "2013-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * The second-generation model has its own constant, so it can move independently of the two
     * models that share WAREHOUSEVIEWER_VERSION.
     */
    public static final String WAREHOUSEVIEWER_VERSION_V2 = "2.0.1";
    public static final ApplicationModel
    WAREHOUSEVIEWER_V2 = new SimpleApplicationModel("Warehouse Viewer", "SwissRe", WAREHOUSEVIEWER_VERSION_V2,
            "com.daltevex.application.swissre.v2.WarehouseViewerV2", "2013-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * Only the first model of the next declaration uses this constant; the second model in that
     * declaration gives its version as a literal.
     */
    public static final String VCS_IAUL_VERSION = "1.7.0";
    /**
     * The second model here names the same main class as FITZ_REPORT_V1 below and differs from it
     * only in version, 2.7.2 against 3.1.17, so the main class alone does not tell the two apart.
     */
    public static final ApplicationModel
    VCS_IAUL_V1 = new SimpleApplicationModel("interaktive Auto-Umweltliste", "VCS", VCS_IAUL_VERSION,
            "com.daltevex.application.iaul.gwt.client.iAULEntryPoint", "2016-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate),

    FITZ_REPORT_TEST = new SimpleApplicationModel("Fitz Report", "Fitz Partner", "2.7.2",
            "com.daltevex.www.fitzpartners.vaadin.report.Report", "2016-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * A separate constant lets this report model change version without touching the literal 2.7.2
     * used above for the same main class.
     */
    public static final String FITZ_REPORT_VERSION = "3.1.17";
    public static final ApplicationModel
    FITZ_REPORT_V1 = new SimpleApplicationModel("Fitz Report", "Fitz Partner", FITZ_REPORT_VERSION,
            "com.daltevex.www.fitzpartners.vaadin.report.Report", "2016-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * Used only by the single model in the following declaration.
     */
    public static final String FITZ_PERFFEE_VERSION = "1.5.0";
    public static final ApplicationModel
    FITZ_PERFFEE_V1 = new SimpleApplicationModel("Fitz Performance Fee", "Fitz Partner", FITZ_PERFFEE_VERSION,
            "com.daltevex.application.perffee.gwt.client.PerfFeeEntryPoint", "2016-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * Used only by the single model in the following declaration, whose year range starts later
     * than that of the neighbouring models.
     */
    public static final String FITZ_CHARGES_VERSION = "1.7.5";
    public static final ApplicationModel
    FITZ_CHARGES_V1 = new SimpleApplicationModel("Fitz Fund Charges", "Fitz Partner", FITZ_CHARGES_VERSION,
            "com.daltevex.application.charges.gwt.client.ChargesEntryPoint", "2017-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * As a public compile-time constant, this value is copied into any other class that reads it
     * at that class's own compile time.
     */
    public static final String MULTICHANNEL_VERSION = "0.1.0";
    public static final ApplicationModel
    MULTICHANNEL_V1 = new SimpleApplicationModel("MultiChannel Tool", "Maxter", MULTICHANNEL_VERSION,
            "com.daltevex.application.multichannel.client.MultiChannelEntryPoint", "2017-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * Used only by the final model of the catalogue, which follows the same major-version validity
     * and current-date expiration pairing as the other dotted versions.
     */
    public static final String RETAIL_QUILT_DISTILLER_VERSION = "2.0.0";
    public static final ApplicationModel
    RETAIL_QUILT_DISTILLER = new SimpleApplicationModel("Retail Quilt Distiller", "Bayfield Training", RETAIL_QUILT_DISTILLER_VERSION,
            "com.daltevex.www.bayfieldtraining.vaadin.BayfieldTrainingUI", "2017-2024", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);
}
