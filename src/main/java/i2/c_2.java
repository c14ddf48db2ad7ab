package i2;

import android.view.View;

import app.rating.TapToActiveDialog;

/**
 * Click handler of the tap-to-activate dialog: runs the activation action the dialog was given,
 * then closes the dialog. kind is the dialog's handler number; TapToActiveDialog gives 1, the tap
 * on its animation.
 */
public final class c_2 implements View.OnClickListener {
    public final TapToActiveDialog dialog;
    public final int kind;

    public c_2(TapToActiveDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.onActivate.invoke();
        dialog.dismiss();
    }
}
