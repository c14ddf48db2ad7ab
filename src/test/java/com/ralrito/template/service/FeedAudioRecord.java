/*
 * Replaces AudioRecord's native calls under Robolectric, so the recording service reads the
 * samples tests put in static fields rather than a microphone.
 */
package com.ralrito.template.service;

import android.media.AudioRecord;
import java.util.ArrayDeque;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test shadow of AudioRecord's native side: reads hand out the queued samples (or readError). */
@Implements(AudioRecord.class)
public class FeedAudioRecord {
    static final ArrayDeque<Float> queue = new ArrayDeque<>();
    static int minBuffer;
    static int readError;
    static boolean stopped;

    /**
     * Called before each test because the statics outlive it. 8000 is the minimum buffer size
     * reported unless a test sets an error code.
     */
    static void reset() { queue.clear(); minBuffer = 8000; readError = 0; stopped = false; }

    @Implementation protected static int native_get_min_buff_size(int rate, int channels, int format) { return minBuffer; }
    @Implementation protected int native_start(int event, int session) { return 0; }
    @Implementation protected void native_stop() { stopped = true; }
    @Implementation protected int native_get_buffer_size_in_frames() { return 31200; }

    @Implementation
    protected int native_read_in_float_array(float[] buf, int off, int size, boolean blocking) {
        if (readError != 0) return readError;
        int n = 0;
        while (n < size && !queue.isEmpty()) buf[off + n++] = queue.poll();
        return n;
    }
}
