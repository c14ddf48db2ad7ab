package com.ironsource.sdk.k;

import android.os.Handler;

import com.ironsource.environment.threads.AdPlayerThreads;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import download.DownloadRunnable;
import download.DownloadTask;

/**
 * Holds a cache directory, a JSON config and one shared c_2 on the ad-player looper; one instance is
 * kept in e and handed out by the static factory
 */
public final class d_2 {
    public static d_2 e;
    public final String b;
    public final JSONObject c;
    public c_2 a;
    public Thread d;

    public d_2(String cacheDirectory, JSONObject config) {
        this.b = cacheDirectory;
        this.a = new c_2(AdPlayerThreads.INSTANCE.getBackgroundLooper());
        this.c = config;
        // Start from an empty temp folder in the cache directory
        String pathToFolderInCache = IronSourceStorageUtils.buildAbsolutePathToDirInCache(this.b, "temp");
        IronSourceStorageUtils.deleteFolder(pathToFolderInCache);
        IronSourceStorageUtils.makeDir(IronSourceStorageUtils.buildAbsolutePathToDirInCache(this.b, "temp"));
    }

    public final void a(com.ironsource.sdk.h.c_2 downloadSettings, String downloadOperation) {
        int connectionTimeout = this.c.optInt("connectionTimeout", 5);
        int readTimeout = this.c.optInt("readTimeout", 5);
        String tempFolderPath = IronSourceStorageUtils.buildAbsolutePathToDirInCache(this.b, "temp");
        // Config timeouts are in seconds and are converted to milliseconds, so the default 5
        // becomes 5000
        DownloadTask task = new DownloadTask(downloadSettings, downloadOperation, (int) TimeUnit.SECONDS.toMillis(connectionTimeout), (int) TimeUnit.SECONDS.toMillis(readTimeout), tempFolderPath);
        c_2 downloadHandler = this.a;
        DownloadRunnable downloadRunnable = new DownloadRunnable(task, downloadHandler);
        // Kept in d so b() can report whether this download is still running; a new call replaces
        // the reference
        this.d = new Thread(downloadRunnable);
        this.d.start();
    }

    /**
     * Values of zero or below fall back to the config, then to 5 seconds. Returns an unstarted
     * thread that is not stored in d, so b() never reports it
     */
    public Thread a(com.ironsource.sdk.h.c_2 downloadSettings, String downloadOperation, int connectionTimeout, int readTimeout, Handler handler) {
        if (connectionTimeout <= 0) {
            connectionTimeout = this.c.optInt("connectionTimeout", 5);
        }
        if (readTimeout <= 0) {
            readTimeout = this.c.optInt("readTimeout", 5);
        }
        String tempFolderPath = IronSourceStorageUtils.buildAbsolutePathToDirInCache(this.b, "temp");
        DownloadTask task = new DownloadTask(downloadSettings, downloadOperation, (int) TimeUnit.SECONDS.toMillis(connectionTimeout), (int) TimeUnit.SECONDS.toMillis(readTimeout), tempFolderPath);
        DownloadRunnable downloadRunnable = new DownloadRunnable(task, handler);
        return new Thread(downloadRunnable);
    }

    /**
     * Only the first call creates the instance; later calls return it and their arguments are not
     * applied
     */
    public static synchronized d_2 a(String cacheDirectory, AdPlayerThreads loopThread, JSONObject config) {
        if (e == null) {
            e = new d_2(cacheDirectory, config);
        }
        return e;
    }

    // Drops the shared instance and detaches the handler
    public final synchronized void a() {
        e = null;
        if (this.a != null) {
            // Clears the field on the shared c_2, which runnables started by the first a method
            // still hold
            this.a.a = null;
            this.a = null;
        }
    }

    public final boolean b() {
        // Reflects only the last thread started by the first a method
        return this.d != null && this.d.isAlive();
    }
}
