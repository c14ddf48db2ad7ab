/*
 * Sets a DebouncedClickListener on a view that passes each accepted click's view to the given
 * function, replacing the view's previous click listener.
 */
package app.ui.helpers;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewClickUtils {
    public static final void setDebouncedClickListener(
        View view,
        final Function1<? super View, ?> action
    ) {
        view.setOnClickListener(new DebouncedClickListener(){
            @Override
            protected void onDebouncedClick(View clickedView) {
                action.invoke(clickedView);
            }
        });
    }
}
