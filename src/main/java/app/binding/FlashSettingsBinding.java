/*
 * Exposes the eleven views of a flash and vibration settings screen that callers reach directly:
 * seven radio buttons, a language LinearLayout and TextView, a SeekBar and a Switch. A subclass
 * resolves the views and passes them to the single constructor. The constructor stores each one in
 * a final field, so the set cannot change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FlashSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton checkboxDefault;

    @NonNull
    public final RadioButton checkboxDefaultLight;

    @NonNull
    public final RadioButton checkboxDiscoMode;

    @NonNull
    public final RadioButton checkboxHeartbeat;

    @NonNull
    public final RadioButton checkboxSosMode;

    @NonNull
    public final RadioButton checkboxStrongVibration;

    @NonNull
    public final RadioButton checkboxTicktock;

    @NonNull
    public final LinearLayout lnLanguage;

    @NonNull
    public final SeekBar seekBarSensitive;

    @NonNull
    public final Switch switchLight;

    @NonNull
    public final TextView tvLanguage;

    /**
     * Arguments are matched by position only. Swapping two RadioButton arguments still compiles
     * but wires the wrong button to a field, so the subclass call must follow this exact order.
     */
    public FlashSettingsBinding(Object _bindingComponent, View _root,
                                RadioButton checkboxDefault, RadioButton checkboxDefaultLight,
                                RadioButton checkboxDiscoMode, RadioButton checkboxHeartbeat,
                                RadioButton checkboxSosMode, RadioButton checkboxStrongVibration,
                                RadioButton checkboxTicktock, LinearLayout lnLanguage,
                                SeekBar seekBarSensitive, Switch switchLight, TextView tvLanguage) {
        super(_root, 0, _bindingComponent);
        this.checkboxDefault = checkboxDefault;
        this.checkboxDefaultLight = checkboxDefaultLight;
        this.checkboxDiscoMode = checkboxDiscoMode;
        this.checkboxHeartbeat = checkboxHeartbeat;
        this.checkboxSosMode = checkboxSosMode;
        this.checkboxStrongVibration = checkboxStrongVibration;
        this.checkboxTicktock = checkboxTicktock;
        this.lnLanguage = lnLanguage;
        this.seekBarSensitive = seekBarSensitive;
        this.switchLight = switchLight;
        this.tvLanguage = tvLanguage;
    }
}
