/*
 * Dialog on the dialog_tap_to_active layout that keeps the onActivate callback it is given. It
 * hands clicks on its animation view to a TapToActiveClickListener created with itself and type 1.
 */
package app.rating;

import androidx.fragment.app.FragmentActivity;

import com.tools.whistle.find.phone.R;

import app.binding.SoundButtonBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.BaseBindingDialog;

public final class TapToActiveDialog extends BaseBindingDialog<SoundButtonBaseBinding> {
    public static final int DEFAULT_STATE = 0;
    public final Function0<Unit> onActivate;

    public TapToActiveDialog(FragmentActivity fragmentActivity, Function0<Unit> noArgAction) {
        super(fragmentActivity, R.style.Mydialog);
        this.onActivate = noArgAction;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_tap_to_active;
    }

    @Override
    public final void setupUi() {
    }

    @Override
    public final void setListeners() {
        getBinding().animationView.setOnClickListener(new TapToActiveClickListener(this, 1));
    }
}
