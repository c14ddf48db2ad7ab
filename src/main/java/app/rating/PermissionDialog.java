/*
 * Dialog on the dialog_permission layout that holds two callbacks and wires them to its two text
 * views. A click on subtitleText runs onConfirm, a click on titleText runs onCancel, and either
 * click then dismisses the dialog.
 */
package app.rating;

import androidx.fragment.app.FragmentActivity;

import app.flashlight.LightScreenOffAction;
import app.flashlight.OverlayPermissionAction;

import com.tools.whistle.find.phone.R;

import app.binding.TextPairBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.BaseBindingDialog;

public final class PermissionDialog extends BaseBindingDialog<TextPairBinding> {
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onConfirm;

    public PermissionDialog(FragmentActivity fragmentActivity, LightScreenOffAction lightScreenOffAction, OverlayPermissionAction overlayPermissionAction) {
        super(fragmentActivity, R.style.ThemeDialog);
        // The LightScreenOffAction becomes onConfirm and the OverlayPermissionAction becomes
        // onCancel, in the order ClickActionListener passes them.
        this.onConfirm = lightScreenOffAction;
        this.onCancel = overlayPermissionAction;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_permission;
    }

    @Override
    public final void setListeners() {
        getBinding().subtitleText.setOnClickListener(new ClickActionListener(this, 0));
        getBinding().titleText.setOnClickListener(new ClickTargetListener(this, 0));
    }
}
