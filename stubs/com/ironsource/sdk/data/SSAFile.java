// Stand-in for the ironSource SDK's SSAFile, its download file descriptor (not served): where a file
// comes from and the folder and name it is saved under.
package com.ironsource.sdk.data;

import java.io.File;

public class SSAFile {
    public final String url;
    public final String path;

    public SSAFile(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public String getFileName() {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }

    public File getFile() {
        return new File(path, getFileName());
    }
}
