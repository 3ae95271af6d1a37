/*
 * Builds a fixed catalogue of application descriptions once, during class initialisation, and
 * exposes each one as a public static SimpleApplicationModel constant. Version strings and
 * per-family release-date strings sit beside them. Callers read the models directly and get the
 * release dates either from the constants or from instance getters on the single shared object
 * returned by getInstance. Every model pairs its license settings the same way:
 * Validity.ProductMajorVersionNumber always comes with Expiration.CurrentDate, and
 * Validity.Product always with Expiration.ReleaseDate. The ReleaseDate models are also the only
 * ones whose version starts with a four-digit number, and their field-name families match the
 * release-date getters one for one.
 */
package com.daltevex.application;

import com.daltevex.license.LicenseModel;

/**
 * The constructor is protected, so subclasses and same-package code can create more instances, yet
 * getInstance still returns only the one built here. The getters are not final, so a subclass may
 * override them, but that changes results only for callers that hold the subclass instance.
 */
public class ApplicationModelFactory {
    /**
     * Created eagerly as the first static initialiser, before any ApplicationModel constant below
     * is assigned. The constructor is empty now, but if it ever read those model fields it would
     * see null. The String constants are compile-time constants, so this order does not affect
     * them.
     */
    private static ApplicationModelFactory INSTANCE = new ApplicationModelFactory();

    /**
     * In this class only TREEMAP_API_BETA uses this constant. That model has the same display name
     * and main class as TREEMAP_API, so the two differ only in this version string.
     */
    public static final String TREEMAP_BETA_VERSION = "2021.0.9";
    /**
     * TREEMAP, TREEMAP_API and TREEMAP_SERVER use this constant, but several other models write an
     * identical literal inline. Editing this constant alone leaves those models unchanged.
     */
    public static final String TREEMAP_VERSION = "2019.9.2";
    /**
     * All seven release-date constants hold identical strings, and each getter returns its own
     * constant, so one family's date can change without touching the others. These are
     * compile-time constants, so other classes that read the fields directly may have the value
     * inlined and see a change only after they are recompiled. Callers of the getters get the
     * value compiled into this class.
     */
    public static final String CARTOPLOT_RELEASE_DATE = "December 28, 2023";
    public static final String HIGHD_RELEASE_DATE = "December 28, 2023";
    public static final String SURVEYVISUALIZER_RELEASE_DATE = "December 28, 2023";
    public static final String TABLEBROWSER_RELEASE_DATE = "December 28, 2023";
    public static final String TREEMAP_RELEASE_DATE = "December 28, 2023";
    public static final String TRENDDISPLAY_RELEASE_DATE = "December 28, 2023";
    public static final String VISFLUX_RELEASE_DATE = "December 28, 2023";

    /**
     * Returns the eagerly built instance, so no locking is needed and every call yields the same
     * object. The first call initialises the class, building all model constants, if nothing has
     * done so before.
     */
    public static ApplicationModelFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Holds no state, because all data lives in static fields, so any instance, including a
     * subclass instance, sees the same models.
     */
    protected ApplicationModelFactory() {
    }

    /**
     * Each release-date getter returns its compile-time constant unchanged, so the result is never
     * null. Reading through a getter instead of the field lets a subclass override the value.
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
     * Arguments go in this order: display name, a second name string, version string, fully
     * qualified main-class name, a span string, then the Validity and Expiration values. They are
     * positional, so swapping two strings still compiles without warning. The models in this
     * opening group have versions that start with a small major number.
     */
    public static final ApplicationModel CARTORAMA_V0 = new SimpleApplicationModel("Cartorama", "Daltevex", "0.7.2", "com.daltevex.application.cartorama.Cartorama",
            "2005-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final ApplicationModel ELASTOMATIC_V0 = new SimpleApplicationModel("Elastomatic", "Daltevex", "0.5.0", "com.daltevex.application.elastomatic.Elastomatic",
            "2000-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final ApplicationModel VISUALPIVOT_V1 = new SimpleApplicationModel("VisualPivot", "Daltevex", "1.0rc1", "com.daltevex.application.visualpivot.VisualPivot",
            "2016-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * From here, some models have versions starting with a four-digit number. Those use
     * Validity.Product with Expiration.ReleaseDate, and each belongs to a family that has a
     * release-date constant above.
     */
    public static final ApplicationModel VISFLUX = new SimpleApplicationModel("VisFlux", "Daltevex", "2019.9.2", "com.daltevex.application.visflux.VisFlux",
            "2014-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel VISFLUX_SERVER = new SimpleApplicationModel("VisFlux Server", "Daltevex", "2019.9.2", "com.daltevex.application.visflux.server.rest.VisFluxRestApplication",
            "2014-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    /**
     * CARTOPLOT_V1 and CARTOPLOT share display name and main class. Anything that tells them apart
     * must use the version string or the license settings, not the class name.
     */
    public static final ApplicationModel CARTOPLOT_V1 = new SimpleApplicationModel("CartoPlot", "Daltevex", "1.0rc1", "com.daltevex.application.cartoplot.CartoPlot",
            "2014-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final ApplicationModel CARTOPLOT = new SimpleApplicationModel("CartoPlot", "Daltevex", "2019.9.2", "com.daltevex.application.cartoplot.CartoPlot",
            "2014-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel CARTOPLOT_SERVER = new SimpleApplicationModel("CartoPlot Server", "Daltevex", "2019.9.2", "com.daltevex.application.cartoplot.server.rest.CartoPlotRestApplication",
            "2014-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    /**
     * This API model names a main class outside the application package, while the three CARTOPLOT
     * models above name classes inside it.
     */
    public static final ApplicationModel CARTOPLOT_API = new SimpleApplicationModel("CartoPlot API", "Daltevex", "2019.9.2", "com.daltevex.cartoplot.CartoPlot",
            "2014-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel TRENDDISPLAY_V3 = new SimpleApplicationModel("TrendDisplay", "Daltevex", "3.0rc1", "com.daltevex.application.trenddisplay.v3.TrendDisplay",
            "2014-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final ApplicationModel TRENDDISPLAY = new SimpleApplicationModel("TrendDisplay", "Daltevex", "2019.9.2", "com.daltevex.application.trenddisplay.TrendDisplay",
            "2014-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel TRENDDISPLAY_SERVER = new SimpleApplicationModel("TrendDisplay Server", "Daltevex", "2019.9.2", "com.daltevex.application.trenddisplay.server.rest.TrendDisplayRestApplication",
            "2014-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel TRENDDISPLAY_API = new SimpleApplicationModel("TrendDisplay API", "Daltevex", "2019.9.2", "com.daltevex.trenddisplay.TrendDisplay",
            "2014-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel TABLEBROWSER = new SimpleApplicationModel("TableBrowser", "Daltevex", "2019.9.2", "com.daltevex.application.tablebrowser.TableBrowser",
            "2018-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel TABLEBROWSER_SERVER = new SimpleApplicationModel("TableBrowser Server", "Daltevex", "2019.9.2", "com.daltevex.application.tablebrowser.server.rest.TableBrowserRestApplication",
            "2018-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    /**
     * HIGHD_V1 and HIGHD_API_V1 share version and license settings. HIGHD_API_V1 and HIGHD_API
     * share a main class, so only version and license settings separate those two.
     */
    public static final ApplicationModel HIGHD_V1 = new SimpleApplicationModel("High-D", "Daltevex", "1.0rc13", "com.daltevex.application.high_d.High_D",
            "2013-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final ApplicationModel HIGHD_API_V1 = new SimpleApplicationModel("High-D API", "Daltevex", "1.0rc13", "com.daltevex.high_d.High_D",
            "2013-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * These three models share one display name and main class and differ only in version:
     * 2019.1.6, 2019.2.3 and 2019.9.2. Matching on class alone cannot pick one of them.
     */
    public static final ApplicationModel HIGHD_2019_1_6 = new SimpleApplicationModel("High-D", "Daltevex", "2019.1.6", "com.daltevex.application.high_d.swing.HighD",
            "2013-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel HIGHD_2019_2_3 = new SimpleApplicationModel("High-D", "Daltevex", "2019.2.3", "com.daltevex.application.high_d.swing.HighD",
            "2013-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel HIGHD = new SimpleApplicationModel("High-D", "Daltevex", "2019.9.2", "com.daltevex.application.high_d.swing.HighD",
            "2013-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel HIGHD_SERVER = new SimpleApplicationModel("High-D Server", "Daltevex", "2019.9.2", "com.daltevex.application.highd.server.rest.HighDRestApplication",
            "2005-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel HIGHD_API = new SimpleApplicationModel("High-D API", "Daltevex", "2019.9.2", "com.daltevex.high_d.High_D",
            "2013-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel MOLAP_V1 = new SimpleApplicationModel("MOLAP", "Daltevex", "1.0rc1", "com.daltevex.olap.Test",
            "2014-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * A compile-time constant shared by the three models below, so bumping it changes all three at
     * once and keeps them in step.
     */
    public static final String INFOSCOPE_VERSION = "3.6.1";

    public static final ApplicationModel INFOSCOPE_V3 = new SimpleApplicationModel("InfoScope", "Daltevex", INFOSCOPE_VERSION, "com.daltevex.application.info.scope.v3.InfoScope",
            "2002-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final ApplicationModel INFOSCOPE_APPLET_V3 = new SimpleApplicationModel("InfoScope Applet", "Daltevex", INFOSCOPE_VERSION, "com.daltevex.application.info.scope.v3.InfoScopeApplet",
            "2002-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final ApplicationModel INFOSCOPE_PRO_V3 = new SimpleApplicationModel("InfoScope Professional", "Daltevex", INFOSCOPE_VERSION, "com.daltevex.application.info.scope.v3.InfoScopeProfessional",
            "2002-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * In this class only TREEMAP_API_V1 and TREEMAP_V1 use this constant, so it moves the
     * application and its API together.
     */
    public static final String TREEMAP_V1_VERSION = "1.9.22";

    public static final ApplicationModel TREEMAP_API_V1 = new SimpleApplicationModel("TreeMap API", "Daltevex", TREEMAP_V1_VERSION, "com.daltevex.treemap.MTreeMap",
            "2005-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final ApplicationModel TREEMAP_V1 = new SimpleApplicationModel("TreeMap", "Daltevex", TREEMAP_V1_VERSION, "com.daltevex.application.treemap.TreeMap",
            "2005-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * Models sharing a major version repeat the same literal inline, 2.8.1 for two and 3.8.3 for
     * three. Each group must be kept in step by hand.
     */
    public static final ApplicationModel TREEMAP_V2 = new SimpleApplicationModel("TreeMap", "Daltevex", "2.8.1", "com.daltevex.application.treemap.v2.TreeMap",
            "2005-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * TREEMAP_API_V2 and TREEMAP_API_V3 name the same main class, so only their version strings
     * separate them.
     */
    public static final ApplicationModel TREEMAP_API_V2 = new SimpleApplicationModel("TreeMap API", "Daltevex", "2.8.1", "com.daltevex.treemap.TreeMap",
            "2005-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final ApplicationModel TREEMAP_V3 = new SimpleApplicationModel("TreeMap", "Daltevex", "3.8.3", "com.daltevex.application.treemap.v3.TreeMap",
            "2005-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final ApplicationModel TREEMAP_API_V3 = new SimpleApplicationModel("TreeMap API", "Daltevex", "3.8.3", "com.daltevex.treemap.TreeMap",
            "2005-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final ApplicationModel TREEMAP_SERVER_V3 = new SimpleApplicationModel("TreeMap Server", "Daltevex", "3.8.3", "com.daltevex.application.treemap.server.vaadin.TreeMapUI",
            "2005-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * TREEMAP_V2018, TREEMAP_V2019 and TREEMAP share one main class and identical license
     * settings. Only the version string tells them apart.
     */
    public static final ApplicationModel TREEMAP_V2018 = new SimpleApplicationModel("TreeMap", "Daltevex", "2018.1.1", "com.treemap.app.swing.TreeMap",
            "2005-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel TREEMAP_V2019 = new SimpleApplicationModel("TreeMap", "Daltevex", "2019.2.1", "com.treemap.app.swing.TreeMap",
            "2005-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel TREEMAP = new SimpleApplicationModel("TreeMap", "Daltevex", TREEMAP_VERSION, "com.treemap.app.swing.TreeMap",
            "2005-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel TREEMAP_API = new SimpleApplicationModel("TreeMap API", "Daltevex", TREEMAP_VERSION, "com.treemap.TreeMap",
            "2005-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    /**
     * Same display name, main class and license settings as TREEMAP_API; only TREEMAP_BETA_VERSION
     * differs.
     */
    public static final ApplicationModel TREEMAP_API_BETA = new SimpleApplicationModel("TreeMap API", "Daltevex", TREEMAP_BETA_VERSION, "com.treemap.TreeMap",
            "2005-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel TREEMAP_SERVER = new SimpleApplicationModel("TreeMap Server", "Daltevex", TREEMAP_VERSION, "com.treemap.webapp.rest.TreeMapRestApplication",
            "2005-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    /**
     * MASTERPLAN_V1 and MASTERPLAN_V2 name different main classes, one per major version, unlike
     * the same-class groups above.
     */
    public static final ApplicationModel MASTERPLAN_V1 = new SimpleApplicationModel("Masterplan", "Daltevex", "1.4.3", "com.daltevex.application.masterplan.Masterplan",
            "2004-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final ApplicationModel MASTERPLAN_V2 = new SimpleApplicationModel("Masterplan", "Daltevex", "2.0.2", "com.daltevex.application.masterplan.v2.Masterplan",
            "2004-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final ApplicationModel STUDYBROWSER_V1 = new SimpleApplicationModel("StudyBrowser", "Daltevex", "1.1.4", "com.daltevex.application.studybrowser.StudyBrowser",
            "2006-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * The last two Product/ReleaseDate models; both name main classes outside the application
     * package.
     */
    public static final ApplicationModel SURVEYVISUALIZER = new SimpleApplicationModel("SurveyVisualizer", "Daltevex", "2019.9.2", "com.surveyvisualizer.swing.SurveyVisualizer",
            "2002-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    public static final ApplicationModel SURVEYVISUALIZER_SERVER = new SimpleApplicationModel("SurveyVisualizer Server", "Daltevex", "2019.9.2", "com.surveyvisualizer.webapp.rest.SurveyVisualizerRestApplication",
            "2005-2023", LicenseModel.Validity.Product, LicenseModel.Expiration.ReleaseDate);

    /**
     * From here to the end, every model uses major-version validity with current-date expiration
     * and a second name argument different from the one all earlier models share. This constant
     * feeds the two models below, which differ in display name and main class, so bumping it moves
     * both.
     */
    public static final String WAREHOUSEVIEWER_VERSION = "1.1.1";
    public static final ApplicationModel SWISSRE_V1 = new SimpleApplicationModel("SwissRe", "SwissRe", WAREHOUSEVIEWER_VERSION, "com.daltevex.application.swissre.SwissRe",
            "2013-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);
    public static final ApplicationModel WAREHOUSEVIEWER_V1 = new SimpleApplicationModel("Warehouse Viewer", "SwissRe", WAREHOUSEVIEWER_VERSION, "com.daltevex.application.swissre.WarehouseViewer",
            "2013-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * A separate constant for the next major version, so the two models above keep their own
     * value.
     */
    public static final String WAREHOUSEVIEWER_VERSION_V2 = "2.0.1";
    public static final ApplicationModel WAREHOUSEVIEWER_V2 = new SimpleApplicationModel("Warehouse Viewer", "SwissRe", WAREHOUSEVIEWER_VERSION_V2, "com.daltevex.application.swissre.v2.WarehouseViewerV2",
            "2013-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * Used in this class only by the model below, so changing it affects that model alone.
     */
    public static final String VCS_IAUL_VERSION = "1.7.0";
    public static final ApplicationModel VCS_IAUL_V1 = new SimpleApplicationModel("interaktive Auto-Umweltliste", "VCS", VCS_IAUL_VERSION, "com.daltevex.application.iaul.gwt.client.iAULEntryPoint",
            "2016-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * This model and the one below share display name, second name and main class. Only the
     * version separates them: an inline literal here and FITZ_REPORT_VERSION there.
     */
    public static final ApplicationModel FITZ_REPORT_TEST = new SimpleApplicationModel("Fitz Report", "Fitz Partner", "2.7.2", "com.daltevex.www.fitzpartners.vaadin.report.Report",
            "2016-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final String FITZ_REPORT_VERSION = "3.1.10";
    public static final ApplicationModel FITZ_REPORT_V1 = new SimpleApplicationModel("Fitz Report", "Fitz Partner", FITZ_REPORT_VERSION, "com.daltevex.www.fitzpartners.vaadin.report.Report",
            "2016-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * Like the neighbouring version constants, this has a single user in this class and is
     * referenced by name, not repeated inline.
     */
    public static final String FITZ_PERFFEE_VERSION = "1.5.0";
    public static final ApplicationModel FITZ_PERFFEE_V1 = new SimpleApplicationModel("Fitz Performance Fee", "Fitz Partner", FITZ_PERFFEE_VERSION, "com.daltevex.application.perffee.gwt.client.PerfFeeEntryPoint",
            "2016-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    public static final String FITZ_CHARGES_VERSION = "1.7.3";
    public static final ApplicationModel FITZ_CHARGES_V1 = new SimpleApplicationModel("Fitz Fund Charges", "Fitz Partner", FITZ_CHARGES_VERSION, "com.daltevex.application.charges.gwt.client.ChargesEntryPoint",
            "2017-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * The only model here whose version starts with a zero major number apart from CARTORAMA_V0
     * and ELASTOMATIC_V0 at the top.
     */
    public static final String MULTICHANNEL_VERSION = "0.1.0";
    public static final ApplicationModel MULTICHANNEL_V1 = new SimpleApplicationModel("MultiChannel Tool", "Maxter", MULTICHANNEL_VERSION, "com.daltevex.application.multichannel.client.MultiChannelEntryPoint",
            "2017-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);

    /**
     * Used only by the final model, which like the others in this group pairs
     * ProductMajorVersionNumber validity with CurrentDate expiration.
     */
    public static final String RETAIL_QUILT_DISTILLER_VERSION = "2.0.0";
    public static final ApplicationModel RETAIL_QUILT_DISTILLER = new SimpleApplicationModel("Retail Quilt Distiller", "Bayfield Training", RETAIL_QUILT_DISTILLER_VERSION, "com.daltevex.www.bayfieldtraining.vaadin.BayfieldTrainingUI",
            "2017-2023", LicenseModel.Validity.ProductMajorVersionNumber, LicenseModel.Expiration.CurrentDate);
}
