/*
 * Stand-in for tensorflow-lite-support's TensorAudio.TensorAudioFormat, under the obfuscated names
 * the service uses: a = channels, b = sample rate; a_3 is its builder.
 */
package nh;

public final class a_2 {
    /** Channel count. */
    public final int a;
    /** Sample rate in Hz. */
    public final int b;

    a_2(int channels, int sampleRate) {
        this.a = channels;
        this.b = sampleRate;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 format = (a_2) other;
        return a == format.a && b == format.b;
    }

    @Override
    public int hashCode() {
        return 31 * a + b;
    }

    @Override
    public String toString() {
        return "TensorAudioFormat{channels=" + a + ", sampleRate=" + b + "}";
    }

    /** Builder: a = channels (1 unless set), b = sample rate; a() builds. */
    public static final class a_3 {
        public int a = 1;
        public int b;

        public a_2 a() {
            if (a <= 0) {
                throw new IllegalArgumentException("Number of channels should be greater than 0");
            }
            if (b <= 0) {
                throw new IllegalArgumentException("Sample rate should be greater than 0");
            }
            return new a_2(a, b);
        }
    }
}
