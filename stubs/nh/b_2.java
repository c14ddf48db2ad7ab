/*
 * Stand-in for tensorflow-lite-support's TensorAudio, under the obfuscated names the service uses:
 * b = its format, a(data, size) = load(data, 0, size). Like the library, it keeps the latest
 * samples in a ring buffer sized for the model's input; samples() hands them to the classifier
 * stand-in, oldest first.
 */
package nh;

public final class b_2 {
    /** Format of the samples held. */
    public final a_2 b;
    private final float[] ring;
    private int next;

    public b_2(a_2 format, int sampleCounts) {
        if (sampleCounts <= 0) {
            throw new IllegalArgumentException("Number of samples should be greater than 0");
        }
        this.b = format;
        this.ring = new float[sampleCounts * format.a];
    }

    /** Appends the first size values of data; only the latest ring-length values are kept. */
    public void a(float[] data, int size) {
        if (size % b.a != 0) {
            throw new IllegalArgumentException(
                    "Size (" + size + ") needs to be a multiple of the number of channels (" + b.a + ")");
        }
        if (size > data.length) {
            throw new IllegalArgumentException(
                    "Index out of range. size (" + size + ") should <= data.length (" + data.length + ")");
        }
        int offset = Math.max(0, size - ring.length);
        for (int i = offset; i < size; i++) {
            ring[next] = data[i];
            next = (next + 1) % ring.length;
        }
    }

    /** The held samples in time order, interleaved by channel. */
    public float[] samples() {
        float[] ordered = new float[ring.length];
        int tail = ring.length - next;
        System.arraycopy(ring, next, ordered, 0, tail);
        System.arraycopy(ring, 0, ordered, tail, next);
        return ordered;
    }
}
