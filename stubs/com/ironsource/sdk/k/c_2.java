// Stand-in for the ironSource SDK's download result handler (not served): hands each result message
// to its listener on its looper, and drops it once the listener is cleared.
package com.ironsource.sdk.k;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class c_2 extends Handler {
    public Handler.Callback a;

    public c_2(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        Handler.Callback listener = a;
        if (listener != null) listener.handleMessage(msg);
    }
}
