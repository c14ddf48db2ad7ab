/*
 * Stand-in for TFLite task-audio's AudioClassifier (tensorflow-lite-task-audio is not served),
 * holding the members the service calls: initJniWithModelFdAndOptions (private in the library,
 * where create calls it), getRequiredTensorAudioFormat, getRequiredInputBufferSize, classify; close
 * frees it.
 *
 * It runs no neural network. The model file is the placeholder asset cmcm.tflite: key=value lines
 * giving the input format (sample_rate, channels, input_length) and the two class indices it
 * scores (clap_index, whistle_index). classify measures the samples it is handed, in frames of
 * about 16 ms: a short loud broadband burst standing out from quieter frames, with a sharp attack
 * (measured in 1 ms blocks), scores as clapping; a loud narrow-band tone peaking in the whistle
 * range held over the window scores as whistling; each score is a product of measured features
 * mapped to 0..1, so other sounds and silence score low.
 */
package org.tensorflow.lite.task.audio.classifier;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import org.tensorflow.lite.support.audio.TensorAudio;
import org.tensorflow.lite.support.audio.TensorAudio.TensorAudioFormat;
import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.task.core.BaseOptions;
import org.tensorflow.lite.task.core.TaskJniUtils;

public final class AudioClassifier {
    private static final double WHISTLE_LOW_HZ = 500;
    private static final double WHISTLE_HIGH_HZ = 5000;

    private final Model model;
    private final long nativeHandle;

    public AudioClassifier(long nativeHandle) {
        this.model = TaskJniUtils.resolve(nativeHandle, Model.class);
        this.nativeHandle = nativeHandle;
    }

    /** Frees the classifier's model, as the library frees its native classifier. */
    public void close() {
        TaskJniUtils.release(nativeHandle);
    }

    /**
     * Reads the model from the open file descriptor, starting at offset for length bytes (an
     * asset stored uncompressed inside the app's package), and returns the classifier's handle.
     * Like the native library it reads the descriptor itself, here through /proc/self/fd (Linux).
     */
    public static long initJniWithModelFdAndOptions(int fd, long length, long offset, AudioClassifierOptions options,
            long baseOptionsHandle) {
        TaskJniUtils.resolve(baseOptionsHandle, BaseOptions.class);
        if (options == null) {
            throw new IllegalArgumentException("AudioClassifierOptions must not be null.");
        }
        byte[] bytes = new byte[(int) length];
        try (RandomAccessFile file = new RandomAccessFile("/proc/self/fd/" + fd, "r")) {
            file.seek(offset);
            file.readFully(bytes);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the model from file descriptor " + fd, e);
        }
        Properties entries = new Properties();
        try {
            entries.load(new StringReader(new String(bytes, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalArgumentException("Unreadable model file", e);
        }
        return TaskJniUtils.register(new Model(entries));
    }

    /** The audio format the model takes. */
    public TensorAudioFormat getRequiredTensorAudioFormat() {
        TensorAudioFormat.Builder builder = new TensorAudioFormat.Builder();
        builder.channels = model.channels;
        builder.sampleRate = model.sampleRate;
        return builder.build();
    }

    /** Number of float values the model's input takes, all channels together. */
    public long getRequiredInputBufferSize() {
        return model.inputLength;
    }

    /** Scores the samples held by tensor; one head, best category first. */
    public List<Classifications> classify(TensorAudio tensor) {
        if (!tensor.getFormat().equals(getRequiredTensorAudioFormat())) {
            throw new IllegalArgumentException("Incompatible audio format: " + tensor.getFormat() + ", expected "
                    + getRequiredTensorAudioFormat());
        }
        float[] mono = toMono(tensor.samples(), model.channels);
        int frameSize = Integer.highestOneBit(Math.max(64, model.sampleRate / 32));
        int frames = mono.length / frameSize;
        double[] rms = new double[frames];
        double[][] power = new double[frames][];
        for (int t = 0; t < frames; t++) {
            double sum = 0;
            for (int i = 0; i < frameSize; i++) {
                float v = mono[t * frameSize + i];
                sum += v * v;
            }
            rms[t] = Math.sqrt(sum / frameSize);
            power[t] = powerSpectrum(mono, t * frameSize, frameSize);
        }
        double frameMs = 1000.0 * frameSize / model.sampleRate;
        List<Category> categories = new ArrayList<>();
        categories.add(new Category(model.clapIndex,
                (float) clapScore(mono, frameSize, model.sampleRate / 1000, rms, power, frameMs)));
        categories.add(new Category(model.whistleIndex,
                (float) whistleScore(rms, power, (double) model.sampleRate / frameSize)));
        categories.sort((c1, c2) -> Float.compare(c2.getScore(), c1.getScore()));
        return Collections.singletonList(new Classifications(categories));
    }

    /**
     * Loud peak, standing well above the frames before it (or, with too few of those, the frames
     * outside the burst), lasting about 90 ms or less (a spoken syllable lasts longer) and held
     * whole by the window, with a flat (noise-like) spectrum and a sharp attack: its energy centred
     * within about 16 ms of its onset (a hiss builds up and centres later).
     */
    private static double clapScore(float[] samples, int frameSize, int blockSize, double[] rms,
            double[][] power, double frameMs) {
        if (rms.length == 0) {
            return 0;
        }
        int peak = 0;
        for (int t = 1; t < rms.length; t++) {
            if (rms[t] > rms[peak]) {
                peak = t;
            }
        }
        double loudLevel = rms[peak] / 4;
        int start = peak;
        while (start > 0 && rms[start - 1] >= loudLevel) {
            start--;
        }
        int end = peak;
        while (end < rms.length - 1 && rms[end + 1] >= loudLevel) {
            end++;
        }
        if (start == 0 || end == rms.length - 1) {
            // Cut by the window's edge, so its length is unknown; a later window holds it whole.
            return 0;
        }
        double[] quiet;
        if (start >= 3) {
            quiet = Arrays.copyOfRange(rms, 0, start);
        } else {
            quiet = new double[rms.length - (end - start + 1)];
            System.arraycopy(rms, 0, quiet, 0, start);
            System.arraycopy(rms, end + 1, quiet, start, rms.length - end - 1);
        }
        double contrastDb = 20 * Math.log10(rms[peak] / (median(quiet) + 1e-6));
        double contrast = clamp((contrastDb - 10) / 15);
        double duration = (end - start + 1) * frameMs;
        double shortness = clamp((130 - duration) / 40);
        double broadband = clamp(flatness(power[peak]) / 0.25);
        double centreMs = energyCentre(samples, (start - 1) * frameSize, (end + 1) * frameSize, blockSize)
                * frameMs * blockSize / frameSize;
        double attack = clamp((24 - centreMs) / 8);
        return loudness(rms[peak]) * contrast * shortness * broadband * attack;
    }

    /**
     * Energy-weighted mean time, in blocks of blockSize samples, of samples[from, to) after the
     * onset: the first block holding a tenth of the loudest block's energy.
     */
    private static double energyCentre(float[] samples, int from, int to, int blockSize) {
        double[] energy = new double[(to - from) / blockSize];
        double loudest = 0;
        for (int b = 0; b < energy.length; b++) {
            for (int i = from + b * blockSize; i < from + (b + 1) * blockSize; i++) {
                energy[b] += samples[i] * samples[i];
            }
            loudest = Math.max(loudest, energy[b]);
        }
        int onset = 0;
        while (energy[onset] < loudest / 10) {
            onset++;
        }
        double sum = 0;
        double weighted = 0;
        for (int b = onset; b < energy.length; b++) {
            sum += energy[b];
            weighted += energy[b] * (b - onset + 0.5);
        }
        return weighted / sum;
    }

    /**
     * Per frame whose strongest bin lies in the whistle range: loudness times the squared share of
     * the frame's energy within two bins of that bin (near 1 for a tone, low for a voice's
     * harmonics); the score is the mean over all frames of the window, so a short tone, or one
     * below or above the range, scores low.
     */
    private static double whistleScore(double[] rms, double[][] power, double hzPerBin) {
        if (rms.length == 0) {
            return 0;
        }
        int low = Math.max(1, (int) Math.ceil(WHISTLE_LOW_HZ / hzPerBin));
        double sum = 0;
        for (int t = 0; t < rms.length; t++) {
            double[] p = power[t];
            int high = Math.min(p.length - 1, (int) Math.floor(WHISTLE_HIGH_HZ / hzPerBin));
            double total = 0;
            for (int k = 1; k < p.length; k++) {
                total += p[k];
            }
            if (total <= 0) {
                continue;
            }
            int best = 1;
            for (int k = 2; k < p.length; k++) {
                if (p[k] > p[best]) {
                    best = k;
                }
            }
            if (best < low || best > high) {
                continue;
            }
            double peakEnergy = 0;
            for (int k = Math.max(1, best - 2); k <= Math.min(p.length - 1, best + 2); k++) {
                peakEnergy += p[k];
            }
            sum += loudness(rms[t]) * Math.pow(peakEnergy / total, 2);
        }
        return clamp(sum / rms.length);
    }

    /** 0 at -50 dBFS or below, 1 at -20 dBFS or above. */
    private static double loudness(double rms) {
        return clamp((20 * Math.log10(rms + 1e-9) + 50) / 30);
    }

    /** Geometric over arithmetic mean of the power spectrum without DC: near 0 for a tone. */
    private static double flatness(double[] p) {
        double logSum = 0;
        double sum = 0;
        for (int k = 1; k < p.length; k++) {
            logSum += Math.log(p[k] + 1e-12);
            sum += p[k] + 1e-12;
        }
        int n = p.length - 1;
        return Math.exp(logSum / n) / (sum / n);
    }

    /** Hann-windowed power spectrum of samples[from, from + n), bins 0..n/2; n is a power of 2. */
    private static double[] powerSpectrum(float[] samples, int from, int n) {
        double[] re = new double[n];
        double[] im = new double[n];
        for (int i = 0; i < n; i++) {
            re[i] = samples[from + i] * (0.5 - 0.5 * Math.cos(2 * Math.PI * i / n));
        }
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double tr = re[i];
                re[i] = re[j];
                re[j] = tr;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            for (int i = 0; i < n; i += len) {
                for (int k = 0; k < len / 2; k++) {
                    double wr = Math.cos(angle * k);
                    double wi = Math.sin(angle * k);
                    int a = i + k;
                    int b = a + len / 2;
                    double xr = re[b] * wr - im[b] * wi;
                    double xi = re[b] * wi + im[b] * wr;
                    re[b] = re[a] - xr;
                    im[b] = im[a] - xi;
                    re[a] += xr;
                    im[a] += xi;
                }
            }
        }
        double[] power = new double[n / 2 + 1];
        for (int k = 0; k < power.length; k++) {
            power[k] = re[k] * re[k] + im[k] * im[k];
        }
        return power;
    }

    private static float[] toMono(float[] interleaved, int channels) {
        float[] mono = new float[interleaved.length / channels];
        for (int i = 0; i < mono.length; i++) {
            float sum = 0;
            for (int c = 0; c < channels; c++) {
                sum += interleaved[i * channels + c];
            }
            mono[i] = sum / channels;
        }
        return mono;
    }

    private static double median(double[] values) {
        double[] sorted = values.clone();
        Arrays.sort(sorted);
        int mid = sorted.length / 2;
        return sorted.length % 2 == 1 ? sorted[mid] : (sorted[mid - 1] + sorted[mid]) / 2;
    }

    private static double clamp(double value) {
        return Math.max(0, Math.min(1, value));
    }

    /** What the placeholder model file says. */
    private static final class Model {
        final int sampleRate;
        final int channels;
        final int inputLength;
        final int clapIndex;
        final int whistleIndex;

        Model(Properties entries) {
            sampleRate = positive(entries, "sample_rate");
            channels = positive(entries, "channels");
            inputLength = positive(entries, "input_length");
            clapIndex = positive(entries, "clap_index");
            whistleIndex = positive(entries, "whistle_index");
        }

        private static int positive(Properties entries, String key) {
            String value = entries.getProperty(key);
            try {
                int number = Integer.parseInt(value == null ? "" : value.trim());
                if (number > 0) {
                    return number;
                }
            } catch (NumberFormatException ignored) {
                // reported below
            }
            throw new IllegalArgumentException("Model file lacks a positive " + key + ": " + value);
        }
    }

    /** The classifier's options, here only the base options. */
    public static final class AudioClassifierOptions {
        private final BaseOptions baseOptions;

        public AudioClassifierOptions(Builder builder) {
            this.baseOptions = builder.baseOptions;
        }

        public BaseOptions getBaseOptions() {
            return baseOptions;
        }

        public static final class Builder {
            private final BaseOptions baseOptions = new BaseOptions();
        }
    }
}
