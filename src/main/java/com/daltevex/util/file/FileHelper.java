package com.daltevex.util.file;

import java.io.File;

public class FileHelper {

    /**
     * Replaces the suffix of the file name, or appends one where it has none: "plot.png" and "svg"
     * give "plot.svg", "colormap" and "svg" give "colormap.svg".
     */
    public static String replaceSuffix(String fileName, String suffix) {
        int separator = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf(File.separatorChar));
        int dot = fileName.lastIndexOf('.');
        String base = dot > separator + 1 ? fileName.substring(0, dot) : fileName;
        return base + "." + suffix;
    }

    public static File replaceSuffix(File file, String suffix) {
        return new File(file.getParentFile(), replaceSuffix(file.getName(), suffix));
    }
}
