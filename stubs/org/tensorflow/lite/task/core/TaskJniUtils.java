/*
 * Stand-in for TFLite task-core's TaskJniUtils (tensorflow-lite-task-audio is not served). The
 * library hands native pointers around as long handles; here the "native" objects are plain Java
 * objects kept in a handle table, so the callers' handle-passing flow stays as it is.
 */
package org.tensorflow.lite.task.core;

import java.util.HashMap;
import java.util.Map;

public final class TaskJniUtils {
    private static final Map<Long, Object> HANDLES = new HashMap<>();
    private static long nextHandle = 1;

    private TaskJniUtils() {
    }

    /** Creates the handle of the base options. */
    public static long createProtoBaseOptionsHandle(BaseOptions baseOptions) {
        if (baseOptions == null) {
            throw new IllegalArgumentException("BaseOptions must not be null.");
        }
        return register(baseOptions);
    }

    /** Keeps an object of the stand-in's native side and returns its handle. */
    public static synchronized long register(Object nativeObject) {
        long handle = nextHandle++;
        HANDLES.put(handle, nativeObject);
        return handle;
    }

    /** Frees the object behind a handle, which then no longer resolves. */
    public static synchronized void release(long handle) {
        HANDLES.remove(handle);
    }

    /** Returns the object behind a handle; an unknown handle or another type is an error. */
    public static synchronized <T> T resolve(long handle, Class<T> type) {
        Object nativeObject = HANDLES.get(handle);
        if (!type.isInstance(nativeObject)) {
            throw new IllegalStateException("Invalid native handle: " + handle);
        }
        return type.cast(nativeObject);
    }
}
