package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour lookup for the Java listeners; ColorReader.getColor hands on to ContextCompat.getColor.
 */
public final class ColorResources {
    public static final ColorResources instance = new ColorResources();

    private ColorResources() {
    }

    public static final class ColorReader {
        private ColorReader() {
        }

        public static int getColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
