/*
 * Defines a toggleable Swing action for each supported look and feel, kept as shared static
 * instances and grouped into fixed arrays for different menus. Each action has a lookup name, a
 * display label and a tooltip built from that label. Two static helpers scan the full list in
 * order: one finds an action by name and checks that it is available, and the other maps the
 * installed look and feel back to an action name. Callers give each action its target components
 * and a resources model, which subclasses can read when they switch.
 */
package com.daltevex.util.swing.plaf.action;

import com.daltevex.resources.ResourcesModel;
import com.daltevex.util.swing.action.ToggleAction;

import java.awt.Component;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.function.Supplier;

import javax.swing.UIManager;

/**
 * Switches the current Look and Feel to the selected target.
 */
public abstract class LookAndFeelAction extends ToggleAction {
    /**
     * The class name is asked from UIManager once, when this class is first loaded, so SYSTEM and
     * CROSSPLATFORM keep whatever the platform reported at that moment.
     */
    public static LookAndFeelAction SYSTEM = new ClassnameLookAndFeelAction("system", "System", UIManager.getSystemLookAndFeelClassName());
    public static LookAndFeelAction CROSSPLATFORM = new ClassnameLookAndFeelAction("crossplatform", "Cross Platform", UIManager.getCrossPlatformLookAndFeelClassName());
    /**
     * METAL and DALTEVEX are separate instances built by the same no-argument constructor, so
     * changing one's applet flag or root components leaves the other untouched.
     */
    public static LookAndFeelAction METAL = new MetalLookAndFeelAction();
    public static LookAndFeelAction OCEAN = new MetalLookAndFeelAction("ocean", "Ocean", "ocean");
    public static LookAndFeelAction GTK = new ClassnameLookAndFeelAction("gtk", "GTK", "com.sun.java.swing.plaf.gtk.GTKLookAndFeel");
    public static LookAndFeelAction WINDOWS = new ClassnameLookAndFeelAction("windows", "Windows", "com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    public static LookAndFeelAction MOTIF = new ClassnameLookAndFeelAction("motif", "Motif", "com.sun.java.swing.plaf.motif.MotifLookAndFeel");
    /**
     * The lookup name "kunstoff" is the key findLookAndFeelAction matches, independent of the
     * spelling in the class name string.
     */
    public static LookAndFeelAction KUNSTOFF = new ClassnameLookAndFeelAction("kunstoff", "Kunstoff", "com.incors.plaf.kunststoff.KunststoffLookAndFeel");
    //
    // Substance
    //
    public static LookAndFeelAction SUBSTANCE = new ClassnameLookAndFeelAction("substance", "Substance", "org.pushingpixels.substance.api.skin.SubstanceBusinessLookAndFeel", true);
    public static LookAndFeelAction SUBSTANCE_BUSINESS = new ClassnameLookAndFeelAction("substance-business", "Substance Business", "org.pushingpixels.substance.api.skin.SubstanceBusinessLookAndFeel", true);
    public static LookAndFeelAction SUBSTANCE_BUSINESSBLUESTEEL = new ClassnameLookAndFeelAction("substance-businessbluesteel", "Substance Business Blue Steel", "org.pushingpixels.substance.api.skin.SubstanceBusinessBlueSteelLookAndFeel", true);
    public static LookAndFeelAction SUBSTANCE_GRAPHITE = new ClassnameLookAndFeelAction("substance-graphite", "Substance Graphite", "org.pushingpixels.substance.api.skin.SubstanceGraphiteLookAndFeel", true);
    public static LookAndFeelAction SUBSTANCE_GRAPHITEGLASS = new ClassnameLookAndFeelAction("substance-graphiteglass", "Substance GraphiteGlass", "org.pushingpixels.substance.api.skin.SubstanceGraphiteGlassLookAndFeel", true);
    public static LookAndFeelAction SUBSTANCE_GRAPHITEAQUA = new ClassnameLookAndFeelAction("substance-graphiteaqua", "Substance GraphiteAqua", "org.pushingpixels.substance.api.skin.SubstanceGraphiteAquaGlassLookAndFeel", true);
    public static LookAndFeelAction SUBSTANCE_MISTAQUA = new ClassnameLookAndFeelAction("substance-mistaqua", "Substance Mist Aqua", "org.pushingpixels.substance.api.skin.SubstanceMistAquaLookAndFeel", true);
    //
    // Flat
    //
    public static LookAndFeelAction FLAT_LIGHT = new ClassnameLookAndFeelAction("flat-light", "FlatLaf Light", "com.formdev.flatlaf.FlatLightLaf", true);
    public static LookAndFeelAction FLAT_DARK = new ClassnameLookAndFeelAction("flat-dark", "FlatLaf Dark", "com.formdev.flatlaf.FlatDarkLaf", true);
    public static LookAndFeelAction FLAT_INTELLIJ = new ClassnameLookAndFeelAction("flat-intellij", "FlatLaf Intellij", "com.formdev.flatlaf.FlatIntelliJLaf", true);
    public static LookAndFeelAction FLAT_DARCULA = new ClassnameLookAndFeelAction("flat-darcula", "FlatLaf Darcula", "com.formdev.flatlaf.FlatDarculaLaf", true);
    public static LookAndFeelAction FLAT_MAC_LIGHT = new ClassnameLookAndFeelAction("flat-mac-light", "FlatLaf Mac Light", "com.formdev.flatlaf.themes.FlatMacLightLaf", true);
    public static LookAndFeelAction FLAT_MAC_DARK = new ClassnameLookAndFeelAction("flat-mac-dark", "FlatLaf Mac Dark", "com.formdev.flatlaf.themes.FlatMacDarkLaf", true);
    //
    // Synthetica
    //
    public static LookAndFeelAction SYNTHETICA_STANDARD = new SyntheticaLookAndFeelAction("synthetica", "Standard", "de.javasoft.synthetica.standard.SyntheticaStandardLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_SIMPLE2D = new SyntheticaLookAndFeelAction("synthetica-simple2d", "Simple 2D", "de.javasoft.synthetica.simple2d.SyntheticaSimple2DLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_BLACKEYE = new SyntheticaLookAndFeelAction("synthetica-blackeye", "Black Eye", "de.javasoft.synthetica.blackeye.SyntheticaBlackEyeLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_BLACKMOON = new SyntheticaLookAndFeelAction("synthetica-blackmoon", "Black Moon", "de.javasoft.synthetica.blackmoon.SyntheticaBlackMoonLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_BLACKSTAR = new SyntheticaLookAndFeelAction("synthetica-blackstar", "Black Star", "de.javasoft.synthetica.blackstar.SyntheticaBlackStarLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_BLUEICE = new SyntheticaLookAndFeelAction("synthetica-blueice", "Blue Ice", "de.javasoft.synthetica.blueice.SyntheticaBlueIceLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_BLUEMOON = new SyntheticaLookAndFeelAction("synthetica-bluemoon", "Blue Moon", "de.javasoft.synthetica.bluemoon.SyntheticaBlueMoonLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_BLUESTEEL = new SyntheticaLookAndFeelAction("synthetica-bluesteel", "Blue Steel", "de.javasoft.synthetica.bluesteel.SyntheticaBlueSteelLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_CLASSY = new SyntheticaLookAndFeelAction("synthetica-classy", "Classy", "de.javasoft.synthetica.classy.SyntheticaClassyLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_DARK = new SyntheticaLookAndFeelAction("synthetica-dark", "Dark", "de.javasoft.synthetica.dark.SyntheticaDarkLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_GREENDREAM = new SyntheticaLookAndFeelAction("synthetica-greendream", "Green Dream", "de.javasoft.synthetica.greendream.SyntheticaGreenDreamLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_MAUVEMETALLIC = new SyntheticaLookAndFeelAction("synthetica-mauvemetallic", "Mauve Metallic", "de.javasoft.synthetica.mauvemetallic.SyntheticaMauveMetallicLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_ORANGEMETALLIC = new SyntheticaLookAndFeelAction("synthetica-orangemetallic", "Orange Metallic", "de.javasoft.synthetica.orangemetallic.SyntheticaOrangeMetallicLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_PLAIN = new SyntheticaLookAndFeelAction("synthetica-plain", "Plain", "de.javasoft.synthetica.plain.SyntheticaPlainLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_SILVERMOON = new SyntheticaLookAndFeelAction("synthetica-silvermoon", "Silver Moon", "de.javasoft.synthetica.silvermoon.SyntheticaSilverMoonLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_SKYMETALLIC = new SyntheticaLookAndFeelAction("synthetica-skymetalic", "Sky Metalic", "de.javasoft.synthetica.skymetallic.SyntheticaSkyMetallicLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_WHITEVISION = new SyntheticaLookAndFeelAction("synthetica-whitevision", "White Vision", "de.javasoft.synthetica.whitevision.SyntheticaWhiteVisionLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_ALUOXIDE = new SyntheticaLookAndFeelAction("synthetica-aluoxide", "Alu Oxide", "de.javasoft.synthetica.aluoxide.SyntheticaAluOxideLookAndFeel");
    public static LookAndFeelAction SYNTHETICA_BLUELIGHT = new SyntheticaLookAndFeelAction("synthetica-bluelight", "Blue Light", "de.javasoft.synthetica.bluelight.SyntheticaBlueLightLookAndFeel");
    public static LookAndFeelAction NIMBUS = new ClassnameLookAndFeelAction("nimbus", "Nimbus", "javax.swing.plaf.nimbus.NimbusLookAndFeel");
    public static LookAndFeelAction DALTEVEX = new MetalLookAndFeelAction();
    public static LookAndFeelAction DALTEVEX_DARK = new DaltevexDarkLookAndFeelAction();
    public static LookAndFeelAction DALTEVEX_LIGHT = new DaltevexLightLookAndFeelAction();
    /**
     * This constant is built from SYNTHETICA_SILVERMOON, so it must stay declared after that
     * field; static fields initialise top to bottom, and moving it earlier would pass null.
     */
    public static LookAndFeelAction METABOLICINSIGHT = new MetabolicInsightLookAndFeelAction(SYNTHETICA_SILVERMOON);
    /**
     * Every array below must be declared after all the constants it lists, or those slots would
     * hold null. Order here is meaningful: both static lookups walk this array from the start and
     * return the first match.
     */
    public static LookAndFeelAction LOOK_AND_FEEL_ACTIONS[] = new LookAndFeelAction[]{
            DALTEVEX, DALTEVEX_LIGHT, DALTEVEX_DARK, METABOLICINSIGHT, SYSTEM, CROSSPLATFORM, METAL, OCEAN, GTK, WINDOWS, MOTIF,
            KUNSTOFF, SUBSTANCE, SUBSTANCE_BUSINESS, SUBSTANCE_BUSINESSBLUESTEEL, SUBSTANCE_GRAPHITE, SUBSTANCE_GRAPHITEGLASS, SUBSTANCE_GRAPHITEAQUA, SUBSTANCE_MISTAQUA,
            FLAT_LIGHT, FLAT_DARK, FLAT_INTELLIJ, FLAT_DARCULA, FLAT_MAC_LIGHT, FLAT_MAC_DARK,
            SYNTHETICA_STANDARD, SYNTHETICA_ALUOXIDE, SYNTHETICA_SIMPLE2D, SYNTHETICA_BLACKEYE, SYNTHETICA_BLACKMOON,
            SYNTHETICA_BLACKSTAR, SYNTHETICA_BLUEICE, SYNTHETICA_BLUELIGHT, SYNTHETICA_BLUEMOON, SYNTHETICA_BLUESTEEL,
            SYNTHETICA_CLASSY, SYNTHETICA_DARK, SYNTHETICA_GREENDREAM, SYNTHETICA_MAUVEMETALLIC, SYNTHETICA_ORANGEMETALLIC,
            SYNTHETICA_PLAIN, SYNTHETICA_SILVERMOON, SYNTHETICA_SKYMETALLIC, SYNTHETICA_WHITEVISION,
            NIMBUS};

    /**
     * Same as the Synthetica list below, but with NIMBUS appended at the end.
     */
    public static LookAndFeelAction SYNTH_LOOK_AND_FEEL_ACTIONS[] = new LookAndFeelAction[]{
            SYNTHETICA_STANDARD, SYNTHETICA_ALUOXIDE, SYNTHETICA_SIMPLE2D, SYNTHETICA_BLACKEYE, SYNTHETICA_BLACKMOON,
            SYNTHETICA_BLACKSTAR, SYNTHETICA_BLUEICE, SYNTHETICA_BLUELIGHT, SYNTHETICA_BLUEMOON, SYNTHETICA_BLUESTEEL,
            SYNTHETICA_CLASSY, SYNTHETICA_DARK, SYNTHETICA_GREENDREAM, SYNTHETICA_MAUVEMETALLIC, SYNTHETICA_ORANGEMETALLIC,
            SYNTHETICA_PLAIN, SYNTHETICA_SILVERMOON, SYNTHETICA_SKYMETALLIC, SYNTHETICA_WHITEVISION,
            NIMBUS};
    public static LookAndFeelAction SYNTHETICA_LOOK_AND_FEEL_ACTIONS[] = new LookAndFeelAction[]{
            SYNTHETICA_STANDARD, SYNTHETICA_ALUOXIDE, SYNTHETICA_SIMPLE2D, SYNTHETICA_BLACKEYE, SYNTHETICA_BLACKMOON,
            SYNTHETICA_BLACKSTAR, SYNTHETICA_BLUEICE, SYNTHETICA_BLUELIGHT, SYNTHETICA_BLUEMOON, SYNTHETICA_BLUESTEEL,
            SYNTHETICA_CLASSY, SYNTHETICA_DARK, SYNTHETICA_GREENDREAM, SYNTHETICA_MAUVEMETALLIC, SYNTHETICA_ORANGEMETALLIC,
            SYNTHETICA_PLAIN, SYNTHETICA_SILVERMOON, SYNTHETICA_SKYMETALLIC, SYNTHETICA_WHITEVISION};
    /**
     * Holds the same entries, in the same order, as SYNTHETICA_LOOK_AND_FEEL_ACTIONS, but as a
     * separate array, so reordering one leaves the other as it is.
     */
    public static LookAndFeelAction TREEMAP_LOOK_AND_FEEL_ACTIONS[] = new LookAndFeelAction[]{
            SYNTHETICA_STANDARD, SYNTHETICA_ALUOXIDE, SYNTHETICA_SIMPLE2D, SYNTHETICA_BLACKEYE, SYNTHETICA_BLACKMOON,
            SYNTHETICA_BLACKSTAR, SYNTHETICA_BLUEICE, SYNTHETICA_BLUELIGHT, SYNTHETICA_BLUEMOON, SYNTHETICA_BLUESTEEL,
            SYNTHETICA_CLASSY, SYNTHETICA_DARK, SYNTHETICA_GREENDREAM, SYNTHETICA_MAUVEMETALLIC, SYNTHETICA_ORANGEMETALLIC,
            SYNTHETICA_PLAIN, SYNTHETICA_SILVERMOON, SYNTHETICA_SKYMETALLIC, SYNTHETICA_WHITEVISION
    };
    /**
     * A six-entry subset of the Synthetica actions.
     */
    public static LookAndFeelAction HIGH_D_LOOK_AND_FEEL_ACTIONS[] = new LookAndFeelAction[]{
            SYNTHETICA_ALUOXIDE, SYNTHETICA_BLACKEYE, SYNTHETICA_BLUELIGHT, SYNTHETICA_DARK, SYNTHETICA_PLAIN, SYNTHETICA_WHITEVISION
    };
    /**
     * Starts with SYSTEM and the three custom actions, then the Synthetica entries, and ends with
     * NIMBUS.
     */
    public static LookAndFeelAction INFOSCOPE_LOOK_AND_FEEL_ACTIONS[] = new LookAndFeelAction[]{
            SYSTEM,
            DALTEVEX, DALTEVEX_LIGHT, DALTEVEX_DARK,
            SYNTHETICA_STANDARD, SYNTHETICA_ALUOXIDE, SYNTHETICA_SIMPLE2D, SYNTHETICA_BLACKEYE, SYNTHETICA_BLACKMOON,
            SYNTHETICA_BLACKSTAR, SYNTHETICA_BLUEICE, SYNTHETICA_BLUELIGHT, SYNTHETICA_BLUEMOON, SYNTHETICA_BLUESTEEL,
            SYNTHETICA_CLASSY, SYNTHETICA_DARK, SYNTHETICA_GREENDREAM, SYNTHETICA_MAUVEMETALLIC, SYNTHETICA_ORANGEMETALLIC,
            SYNTHETICA_PLAIN, SYNTHETICA_SILVERMOON, SYNTHETICA_SKYMETALLIC, SYNTHETICA_WHITEVISION,
            NIMBUS};

    /**
     * A null name throws NullPointerException at the equals call. Returns null when no entry
     * matches or when every matching entry reports that it does not exist.
     */
    public static LookAndFeelAction findLookAndFeelAction(String name, boolean isApplet) {
        for (LookAndFeelAction lookAndFeelAction : LOOK_AND_FEEL_ACTIONS) {
            if (name.equals(lookAndFeelAction.getName())) {
                // The applet flag is set before exist() is called, so that check can depend on it.
                // The flag stays set even when the action is then rejected.
                lookAndFeelAction.setApplet(isApplet);
                // An entry with a matching name that reports false does not end the search. Later
                // entries with the same name are still tried, in array order.
                if (lookAndFeelAction.exist()) {
                    return lookAndFeelAction;
                }
            }
        }
        return null;
    }

    /**
     * Maps the installed look and feel back to an action name by comparing exact class names. A
     * subclass of a listed class does not match.
     */
    public static String getCurrentLookAndFeelName() {
        String className = UIManager.getLookAndFeel().getClass().getName();
        for (LookAndFeelAction lookAndFeelAction : LOOK_AND_FEEL_ACTIONS) {
            // Entries that keep the base getClassname() returning null never match here. If two
            // entries report the same class name, the earlier one's name is returned.
            if (className.equals(lookAndFeelAction.getClassname())) {
                return lookAndFeelAction.getName();
            }
        }
        // Reached when the installed look and feel is not in LOOK_AND_FEEL_ACTIONS, or no entry
        // reports its class.
        return null;
    }

    /**
     * Read through a Supplier so that the components are looked up each time they are needed, not
     * fixed when they are set. It stays null until one of the setRootComponents overloads is
     * called.
     */
    protected Supplier<Iterable<Component>> rootComponents;
    /**
     * Stays null unless setResourcesModel is called. Only subclasses read it.
     */
    protected ResourcesModel resourcesModel;
    /**
     * Lookup key used by both static helpers. It is distinct from the label shown to the user.
     */
    private final String name;
    protected final String description;

    /**
     * The label becomes the action's display text through the ToggleAction constructor. The
     * description adds a suffix: the label "Ocean" gives "Ocean Look and Feel", which Swing shows
     * as the tooltip through SHORT_DESCRIPTION.
     */
    public LookAndFeelAction(String name, String label) {
        super(label);
        this.name = name;
        this.description = label + " Look and Feel";
        putValue(SHORT_DESCRIPTION, description);
    }

    /**
     * Stores the supplier as given; a null supplier is kept as null.
     */
    public void setRootComponents(Supplier<Iterable<Component>> rootComponents) {
        this.rootComponents = rootComponents;
    }

    /**
     * Captures the reference, not a copy, so later additions to or removals from the collection
     * are visible each time the supplier is read.
     */
    public void setRootComponents(final Iterable<Component> rootComponents) {
        this.rootComponents = new Supplier<Iterable<Component>>() {
            @Override
            public Iterable<Component> get() {
                return rootComponents;
            }
        };
    }

    /**
     * The array is checked each time the supplier is read, not when it is set, so changes made
     * later to the caller's array are seen.
     */
    public void setRootComponents(final Component... rootComponents) {
        this.rootComponents = new Supplier<Iterable<Component>>() {
            @Override
            public Iterable<Component> get() {
                // Only the first slot is checked for null. A null array, an empty array or a null
                // first slot gives an empty list, while nulls in later slots are passed through.
                if (rootComponents == null || rootComponents.length <= 0 || rootComponents[0] == null) {
                    return Collections.emptyList();
                } else {
                    // Each call to iterator() wraps the same array again with Arrays.asList, so
                    // every iteration reflects the array's current contents.
                    return new Iterable<Component>() {
                        @Override
                        public Iterator<Component> iterator() {
                            return Arrays.asList(rootComponents).iterator();
                        }
                    };
                }
            }
        };
    }

    /**
     * Replaces any model set earlier. No subclass is notified of the change.
     */
    public void setResourcesModel(ResourcesModel resourcesModel) {
        this.resourcesModel = resourcesModel;
    }

    public String getName() {
        return name;
    }

    /**
     * Availability check used by findLookAndFeelAction to skip entries whose look and feel cannot
     * be used.
     */
    public abstract boolean exist();

    /**
     * Returns false in this base class. Subclasses may override it.
     */
    public boolean active() {
        return false;
    }

    /**
     * Defaults to false. findLookAndFeelAction sets it on each entry whose name matches, so it
     * holds the value from the most recent lookup that reached this action.
     */
    private boolean isApplet = false;

    public void setApplet(boolean applet) {
        isApplet = applet;
    }

    public boolean isApplet() {
        return isApplet;
    }

    /**
     * Returns null in this base class, so getCurrentLookAndFeelName can only match subclasses that
     * override it.
     */
    public String getClassname() {
        return null;
    }
}
