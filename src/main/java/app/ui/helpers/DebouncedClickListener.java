/*
 * Base click listener: subclasses supply onDebouncedClick, and onClick calls it only for clicks
 * spaced apart in elapsed realtime.
 */
package app.ui.helpers;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public long currentClickTime;


    protected abstract void onDebouncedClick(View clickedView);

    // Ignores a click that comes within 300 ms of the previous one
    @Override
    public final void onClick(View clickedView) {
        currentClickTime = SystemClock.elapsedRealtime();
        if (currentClickTime - lastClickTime > 300L) {
            onDebouncedClick(clickedView);
        }
        // This is set even for dropped clicks, so taps that keep coming under 300 ms apart stay
        // dropped.
        lastClickTime = currentClickTime;
    }

}
