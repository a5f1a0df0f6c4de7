/*
 * Tells whether a path exists; null or empty paths give false.
 */
package com.garnevia.rptmanager.utils;

import java.io.File;

public class FileUtils {

    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
