package app.ui.helpers;

import android.view.View;

import functions.OneArgAction;
import kotlin.Unit;

public final class ViewClickUtils {
    /**
     * Replaces any click listener already on the view, and each call gets its own debounce timing.
     */
    public static final void setDebouncedClickListener(
        View view,
        final OneArgAction<? super View, Unit> action
    ) {
        view.setOnClickListener(new DebouncedClickListener(){
            @Override
            protected void onDebouncedClick(View clickedView) {
                action.invoke(clickedView);
            }
        });
    }
}
