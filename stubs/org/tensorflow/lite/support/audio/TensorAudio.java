/*
 * Stand-in for tensorflow-lite-support's TensorAudio (with its TensorAudioFormat), holding the
 * members the service uses. Like the library, it keeps the latest samples in a ring buffer sized
 * for the model's input; samples() hands them to the classifier stand-in, oldest first.
 */
package org.tensorflow.lite.support.audio;

public final class TensorAudio {
    /** Format of the samples held. */
    private final TensorAudioFormat format;
    private final float[] ring;
    private int next;

    private TensorAudio(TensorAudioFormat format, int sampleCounts) {
        if (sampleCounts <= 0) {
            throw new IllegalArgumentException("Number of samples should be greater than 0");
        }
        this.format = format;
        this.ring = new float[sampleCounts * format.getChannels()];
    }

    public static TensorAudio create(TensorAudioFormat format, int sampleCounts) {
        return new TensorAudio(format, sampleCounts);
    }

    public TensorAudioFormat getFormat() {
        return format;
    }

    /**
     * Appends sizeInFloat values of src from offsetInFloat; only the latest ring-length values are
     * kept.
     */
    public void load(float[] src, int offsetInFloat, int sizeInFloat) {
        if (sizeInFloat % format.getChannels() != 0) {
            throw new IllegalArgumentException("Size (" + sizeInFloat
                    + ") needs to be a multiple of the number of channels (" + format.getChannels() + ")");
        }
        if (offsetInFloat < 0 || offsetInFloat + sizeInFloat > src.length) {
            throw new IllegalArgumentException("Index out of range. offset (" + offsetInFloat + ") + size ("
                    + sizeInFloat + ") should <= src.length (" + src.length + ")");
        }
        int end = offsetInFloat + sizeInFloat;
        for (int i = Math.max(offsetInFloat, end - ring.length); i < end; i++) {
            ring[next] = src[i];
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

    /** Channel count and sample rate of audio samples. */
    public static final class TensorAudioFormat {
        private final int channels;
        private final int sampleRate;

        TensorAudioFormat(int channels, int sampleRate) {
            this.channels = channels;
            this.sampleRate = sampleRate;
        }

        public int getChannels() {
            return channels;
        }

        /** Sample rate in Hz. */
        public int getSampleRate() {
            return sampleRate;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof TensorAudioFormat)) {
                return false;
            }
            TensorAudioFormat format = (TensorAudioFormat) other;
            return channels == format.channels && sampleRate == format.sampleRate;
        }

        @Override
        public int hashCode() {
            return 31 * channels + sampleRate;
        }

        @Override
        public String toString() {
            return "TensorAudioFormat{channels=" + channels + ", sampleRate=" + sampleRate + "}";
        }

        /** Builder with the library builder's fields (channels 1 unless set); build() checks them. */
        public static final class Builder {
            public int channels = 1;
            public int sampleRate;

            public TensorAudioFormat build() {
                if (channels <= 0) {
                    throw new IllegalArgumentException("Number of channels should be greater than 0");
                }
                if (sampleRate <= 0) {
                    throw new IllegalArgumentException("Sample rate should be greater than 0");
                }
                return new TensorAudioFormat(channels, sampleRate);
            }
        }
    }
}
