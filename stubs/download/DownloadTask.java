// Stand-in for the ironSource SDK's file download task (not served): fetches the file's URL with the
// given timeouts into the temp folder, then moves it to the file's own folder.
package download;

import com.ironsource.sdk.data.SSAFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTask {
    public final SSAFile file;
    public final String operation;
    public final int connectionTimeout;
    public final int readTimeout;
    public final String tempFolder;

    public DownloadTask(SSAFile file, String operation, int connectionTimeout, int readTimeout, String tempFolder) {
        this.file = file;
        this.operation = operation;
        this.connectionTimeout = connectionTimeout;
        this.readTimeout = readTimeout;
        this.tempFolder = tempFolder;
    }

    /** Downloads the file and returns where it was saved. */
    public File download() throws IOException {
        URLConnection connection = new URL(file.url).openConnection();
        connection.setConnectTimeout(connectionTimeout);
        connection.setReadTimeout(readTimeout);
        File temp = new File(tempFolder, file.getFileName());
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        File target = file.getFile();
        File parent = target.getParentFile();
        if (parent != null) parent.mkdirs();
        if (target.exists()) target.delete();
        if (!temp.renameTo(target)) throw new IOException("Cannot move " + temp + " to " + target);
        return target;
    }
}
