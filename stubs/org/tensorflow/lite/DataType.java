/*
 * Stand-in for TFLite's org.tensorflow.lite.DataType (tensorflow-lite-api is not served), with
 * the one type and member the service uses.
 */
package org.tensorflow.lite;

public enum DataType {
    FLOAT32(4);

    private final int byteSize;

    DataType(int byteSize) {
        this.byteSize = byteSize;
    }

    /** Bytes of one element of this type. */
    public int byteSize() {
        return byteSize;
    }
}
