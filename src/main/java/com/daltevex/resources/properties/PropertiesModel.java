/*
 * Keeps two tables: the base properties and the preferences. A lookup checks the preferences
 * first. setValue writes only to the preferences and tells the listeners; save writes only the
 * preferences file; reload reads both files again and then tells the listeners.
 */
package com.daltevex.resources.properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The application's properties, read from a properties file, with the preferences read from a
 * second file on top of them. Values set here are preferences: save writes them to that file.
 */
public class PropertiesModel {
    private final File propertiesFile;
    private final File preferencesFile;
    private final Properties properties = new Properties();
    private final Properties preferences = new Properties();
    /**
     * Copy-on-write lets a listener be added while an event is being sent without breaking the
     * loop in firePropertiesChanged.
     */
    private final List<PropertiesListener> listeners = new CopyOnWriteArrayList<PropertiesListener>();

    public PropertiesModel(File propertiesFile, File preferencesFile) throws IOException {
        this.propertiesFile = propertiesFile;
        this.preferencesFile = preferencesFile;
        load();
    }

    private void load() throws IOException {
        // Clearing first makes keys deleted from a file disappear on reload instead of lingering.
        properties.clear();
        preferences.clear();
        load(properties, propertiesFile);
        load(preferences, preferencesFile);
    }

    private static void load(Properties target, File file) throws IOException {
        // A missing file is not an error; its table just stays empty.
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                target.load(in);
            }
        }
    }

    public void addPropertiesListener(PropertiesListener listener) {
        listeners.add(listener);
    }

    public boolean isAvailable(String key) {
        // The null check comes first because Properties, as a Hashtable, throws on a null key.
        return key != null && (preferences.containsKey(key) || properties.containsKey(key));
    }

    public Object getValue(String key) {
        // A preference overrides a property: lookandfeel=A in the properties file and
        // lookandfeel=B in the preferences file give B.
        return preferences.containsKey(key) ? preferences.getProperty(key) : properties.getProperty(key);
    }

    public void setValue(String key, Object value) {
        // Values are stored as text, so setValue with 800 later reads back as the string "800",
        // and a null value is stored as the string "null".
        preferences.setProperty(key, String.valueOf(value));
        firePropertiesChanged();
    }

    public Set<String> getKeys() {
        // The tree set sorts the keys and merges keys present in both tables.
        Set<String> keys = new TreeSet<String>(properties.stringPropertyNames());
        keys.addAll(preferences.stringPropertyNames());
        return keys;
    }

    /**
     * Reads both files again and tells the listeners.
     */
    public void reload() {
        try {
            load();
        } catch (IOException e) {
            // Thrown before firePropertiesChanged, so listeners are not told of a failed reload.
            throw new IllegalStateException("Cannot read " + propertiesFile, e);
        }
        firePropertiesChanged();
    }

    public void save() throws IOException {
        // Overwrites the whole preferences file; the properties file is never written.
        try (OutputStream out = new FileOutputStream(preferencesFile)) {
            preferences.store(out, "Preferences");
        }
    }

    private void firePropertiesChanged() {
        PropertiesEvent event = new PropertiesEvent(this);
        for (PropertiesListener listener : listeners) {
            listener.propertiesChanged(event);
        }
    }
}
