package app.ui.helpers;

import android.view.View;

/**
 * The app's view helpers: show makes a view visible, hide makes it GONE; mainThread caches the
 * main thread once looked up.
 */
public final class UiUtils {
    public static Thread mainThread;

    private UiUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
