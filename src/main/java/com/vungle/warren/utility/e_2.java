package com.vungle.warren.utility;

import android.view.View;

/**
 * The app's own view and precondition helpers that landed under this name: P0 shows a view, A0
 * hides it (GONE), s0 checks an argument, and c caches the main thread.
 */
public final class e_2 {
    public static Thread c;

    private e_2() {
    }

    public static void P0(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void A0(View view) {
        view.setVisibility(View.GONE);
    }

    public static void s0(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
