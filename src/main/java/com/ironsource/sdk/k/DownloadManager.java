package com.ironsource.sdk.k;

import android.os.Handler;

import com.ironsource.environment.threads.AdPlayerThreads;
import com.ironsource.sdk.data.SSAFile;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import download.DownloadRunnable;
import download.DownloadTask;

/**
 * Holds a cache directory, a JSON config and one shared handler on the ad-player looper; one
 * instance is kept and handed out by getInstance
 */
public final class DownloadManager {
    public static DownloadManager instance;
    public final String cacheDir;
    public final JSONObject c;
    public DownloadHandler handler;
    public Thread downloadThread;

    public DownloadManager(String cacheDirectory, JSONObject config) {
        this.cacheDir = cacheDirectory;
        this.handler = new DownloadHandler(AdPlayerThreads.INSTANCE.getBackgroundLooper());
        this.c = config;
        // Start from an empty temp folder in the cache directory
        String pathToFolderInCache = IronSourceStorageUtils.buildAbsolutePathToDirInCache(this.cacheDir, "temp");
        IronSourceStorageUtils.deleteFolder(pathToFolderInCache);
        IronSourceStorageUtils.makeDir(IronSourceStorageUtils.buildAbsolutePathToDirInCache(this.cacheDir, "temp"));
    }

    public final void downloadFile(SSAFile downloadSettings, String downloadOperation) {
        int connectionTimeout = this.c.optInt("connectionTimeout", 5);
        int readTimeout = this.c.optInt("readTimeout", 5);
        String tempFolderPath = IronSourceStorageUtils.buildAbsolutePathToDirInCache(this.cacheDir, "temp");
        // Config timeouts are in seconds and are converted to milliseconds, so the default 5
        // becomes 5000
        DownloadTask task = new DownloadTask(downloadSettings, downloadOperation, (int) TimeUnit.SECONDS.toMillis(connectionTimeout), (int) TimeUnit.SECONDS.toMillis(readTimeout), tempFolderPath);
        DownloadHandler downloadHandler = this.handler;
        DownloadRunnable downloadRunnable = new DownloadRunnable(task, downloadHandler);
        // Kept so isDownloading() can tell whether it still runs; a new call replaces
        // the reference
        this.downloadThread = new Thread(downloadRunnable);
        this.downloadThread.start();
    }

    /**
     * Values of zero or below fall back to the config, then to 5 seconds. Returns an unstarted
     * thread that is not kept, so isDownloading() never reports it
     */
    public Thread createDownloadThread(SSAFile downloadSettings, String downloadOperation, int connectionTimeout, int readTimeout, Handler handler) {
        if (connectionTimeout <= 0) {
            connectionTimeout = this.c.optInt("connectionTimeout", 5);
        }
        if (readTimeout <= 0) {
            readTimeout = this.c.optInt("readTimeout", 5);
        }
        String tempFolderPath = IronSourceStorageUtils.buildAbsolutePathToDirInCache(this.cacheDir, "temp");
        DownloadTask task = new DownloadTask(downloadSettings, downloadOperation, (int) TimeUnit.SECONDS.toMillis(connectionTimeout), (int) TimeUnit.SECONDS.toMillis(readTimeout), tempFolderPath);
        DownloadRunnable downloadRunnable = new DownloadRunnable(task, handler);
        return new Thread(downloadRunnable);
    }

    /**
     * Only the first call creates the instance; later calls return it and their arguments are not
     * applied
     */
    public static synchronized DownloadManager getInstance(String cacheDirectory, AdPlayerThreads loopThread, JSONObject config) {
        if (instance == null) {
            instance = new DownloadManager(cacheDirectory, config);
        }
        return instance;
    }

    // Drops the shared instance and detaches the handler
    public final synchronized void release() {
        instance = null;
        if (this.handler != null) {
            // Clears the shared handler's listener, which runnables started by downloadFile
            // still hold
            this.handler.mListener = null;
            this.handler = null;
        }
    }

    public final boolean isDownloading() {
        // Reflects only the last thread started by downloadFile
        return this.downloadThread != null && this.downloadThread.isAlive();
    }
}
