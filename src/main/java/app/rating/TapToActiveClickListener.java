package app.rating;

import android.view.View;

/**
 * Click handler of the tap-to-activate dialog: runs the activation action the dialog was given,
 * then closes the dialog. kind is the dialog's handler number; TapToActiveDialog gives 1, the tap
 * on its animation.
 */
public final class TapToActiveClickListener implements View.OnClickListener {
    public final TapToActiveDialog dialog;
    public final int kind;

    public TapToActiveClickListener(TapToActiveDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.onActivate.invoke();
        dialog.dismiss();
    }
}
