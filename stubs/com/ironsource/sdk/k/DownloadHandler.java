// Stand-in for the ironSource SDK's DownloadHandler (not served): hands each result message to its
// listener on its looper, and drops it once the listener is cleared.
package com.ironsource.sdk.k;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DownloadHandler extends Handler {
    public Handler.Callback mListener;

    public DownloadHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        Handler.Callback listener = mListener;
        if (listener != null) listener.handleMessage(msg);
    }
}
