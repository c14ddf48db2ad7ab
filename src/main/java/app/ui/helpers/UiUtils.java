package app.ui.helpers;

import android.view.View;

/**
 * The app's view helpers: show makes a view visible, hide makes it GONE.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
