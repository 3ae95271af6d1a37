package com.daltevex.resources;

import com.daltevex.common.logging.Logging;
import com.daltevex.resources.properties.PropertiesModel;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * The application's resources in one folder: the images and other files it names, its properties
 * in application.properties and its preferences in preferences.properties.
 */
public class ResourcesModel {
    private final File directory;
    private final PropertiesModel propertiesModel;

    public ResourcesModel(File directory) throws IOException {
        this.directory = directory;
        this.propertiesModel = new PropertiesModel(new File(directory, "application.properties"), new File(directory, "preferences.properties"));
    }

    public PropertiesModel getPropertiesModel() {
        return propertiesModel;
    }

    /**
     * Returns null where the folder holds no such file.
     */
    public URL getUrl(String name) {
        File file = new File(directory, name);
        try {
            return file.isFile() ? file.toURI().toURL() : null;
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public void savePreferences() {
        try {
            propertiesModel.save();
        } catch (IOException e) {
            Logging.getInstance().process(e);
        }
    }
}
