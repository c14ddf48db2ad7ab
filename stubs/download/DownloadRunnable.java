// Stand-in for the ironSource SDK's download runnable (not served): runs a download task and sends
// its outcome to the handler (what 1 with the saved File, what 0 with the error text).
package download;

import android.os.Handler;
import android.os.Message;

public class DownloadRunnable implements Runnable {
    public static final int DOWNLOAD_SUCCESS = 1;
    public static final int DOWNLOAD_FAILED = 0;

    public final DownloadTask task;
    public final Handler handler;

    public DownloadRunnable(DownloadTask task, Handler handler) {
        this.task = task;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message message;
        try {
            message = Message.obtain(handler, DOWNLOAD_SUCCESS, task.download());
        } catch (Exception e) {
            message = Message.obtain(handler, DOWNLOAD_FAILED, String.valueOf(e.getMessage()));
        }
        if (handler != null) handler.sendMessage(message);
    }
}
