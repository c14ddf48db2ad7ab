/*
 * Stand-in for TFLite's org.tensorflow.lite.DataType (tensorflow-lite-api is not served), under
 * the obfuscated names the service calls: a() is byteSize().
 */
package mh;

public enum a_2 {
    FLOAT32(4);

    private final int byteSize;

    a_2(int byteSize) {
        this.byteSize = byteSize;
    }

    /** Bytes of one element of this type. */
    public int a() {
        return byteSize;
    }
}
