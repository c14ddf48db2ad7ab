// Stand-in for the ironSource SDK's IronSourceStorageUtils (not served): cache folder paths,
// creation and recursive removal.
package com.ironsource.sdk.utils;

import java.io.File;

public final class IronSourceStorageUtils {
    private IronSourceStorageUtils() {
    }

    public static String buildAbsolutePathToDirInCache(String cacheDirectory, String folder) {
        return new File(cacheDirectory, folder).getAbsolutePath();
    }

    public static boolean deleteFolder(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        return file.delete();
    }

    public static boolean makeDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
