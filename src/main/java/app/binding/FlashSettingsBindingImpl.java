/*
 * Turns the inflated settings layout into a FlashSettingsBinding. mapBindings fills a 32-slot
 * array with the root in slot 0 and one slot per listed id. The private constructor hands eleven
 * of those slots to the superclass, and the other views become locals that go out of scope when
 * the constructor returns. No expressions are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a dirty flag around a scheduled rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tools.whistle.find.phone.R;

public final class FlashSettingsBindingImpl extends FlashSettingsBinding  {
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        // Most options are listed as triples of row container, label and radio button; for example
        // btnDefaultLight is 7, tvDefaultLight is 8 and checkboxDefaultLight is 9.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.lnLSensitivity, 1);
        viewIdIndexMap.put(R.id.seekbar_sensitive, 2);
        viewIdIndexMap.put(R.id.tr_flash, 3);
        viewIdIndexMap.put(R.id.switch_light, 4);
        viewIdIndexMap.put(R.id.ln_flash, 5);
        viewIdIndexMap.put(R.id.radio_group_setting_flash, 6);
        viewIdIndexMap.put(R.id.btnDefaultLight, 7);
        viewIdIndexMap.put(R.id.tvDefaultLight, 8);
        viewIdIndexMap.put(R.id.checkboxDefaultLight, 9);
        viewIdIndexMap.put(R.id.btnDiscoMode, 10);
        viewIdIndexMap.put(R.id.tvDiscoMode, 11);
        viewIdIndexMap.put(R.id.checkboxDiscoMode, 12);
        viewIdIndexMap.put(R.id.btnSOSMode, 13);
        viewIdIndexMap.put(R.id.tvSOSMode, 14);
        // The id checkboxSOSMode lands in slot 15, which the constructor passes as the
        // checkboxSosMode field.
        viewIdIndexMap.put(R.id.checkboxSOSMode, 15);
        viewIdIndexMap.put(R.id.ln_vibrate, 16);
        viewIdIndexMap.put(R.id.radio_group_setting_vibration, 17);
        viewIdIndexMap.put(R.id.btnDefault, 18);
        viewIdIndexMap.put(R.id.tvDefault, 19);
        viewIdIndexMap.put(R.id.checkboxDefault, 20);
        viewIdIndexMap.put(R.id.btnStrongVibration, 21);
        viewIdIndexMap.put(R.id.tvStrongVibration, 22);
        viewIdIndexMap.put(R.id.checkboxStrongVibration, 23);
        viewIdIndexMap.put(R.id.btnHeartbeat, 24);
        viewIdIndexMap.put(R.id.tvHeartbeat, 25);
        viewIdIndexMap.put(R.id.checkboxHeartbeat, 26);
        viewIdIndexMap.put(R.id.btnTicktock, 27);
        viewIdIndexMap.put(R.id.tvTicktock, 28);
        viewIdIndexMap.put(R.id.checkboxTicktock, 29);
        // Slots 30 and 31 hold the language row and its text, the last two views the superclass
        // receives.
        viewIdIndexMap.put(R.id.lnLanguage, 30);
        viewIdIndexMap.put(R.id.tvLanguage, 31);
    }
    /**
     * -1L marks every bit dirty until invalidateAll in the constructor sets it to 1L.
     */
    public long dirtyFlags = -1L;

    public FlashSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the largest index in viewIdIndexMap (31), so the root and every
        // listed id fit; adding an id with a higher index means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, viewIdIndexMap));
    }

    private FlashSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only eleven of the views reach the superclass; the rest exist only as locals.
        super(bindingComponent, root, (RadioButton) bindings[20], (RadioButton) bindings[9], (RadioButton) bindings[12],
                (RadioButton) bindings[26], (RadioButton) bindings[15], (RadioButton) bindings[23],
                (RadioButton) bindings[29], (LinearLayout) bindings[30], (SeekBar) bindings[2], (Switch) bindings[4],
                (TextView) bindings[31]);
        // Each local guards against a null slot, which mapBindings leaves when the layout has no
        // view with that id. The superclass arguments are cast without such a guard, and casting
        // null simply passes null.
        LinearLayout btnDefault =   bindings[18]==null? null:   (LinearLayout)   bindings[18];
        LinearLayout btnDefaultLight =   bindings[7]==null? null:   (LinearLayout)   bindings[7];
        LinearLayout btnDiscoMode =   bindings[10]==null? null:   (LinearLayout)   bindings[10];
        LinearLayout btnHeartbeat =   bindings[24]==null? null:   (LinearLayout)   bindings[24];
        LinearLayout btnSOSMode =   bindings[13]==null? null:   (LinearLayout)   bindings[13];
        LinearLayout btnStrongVibration =   bindings[21]==null? null:   (LinearLayout)   bindings[21];
        LinearLayout btnTicktock =   bindings[27]==null? null:   (LinearLayout)   bindings[27];
        LinearLayout lnFlash =   bindings[5]==null? null:   (LinearLayout)   bindings[5];
        LinearLayout lnLSensitivity =   bindings[1]==null? null:   (LinearLayout)   bindings[1];
        LinearLayout lnVibrate =   bindings[16]==null? null:   (LinearLayout)   bindings[16];
        // The two RadioGroups, slots 6 and 17, are not exposed, so callers reach the radio buttons
        // only through the superclass fields.
        RadioGroup radioGroupSettingFlash =   bindings[6]==null? null:   (RadioGroup)   bindings[6];
        RadioGroup radioGroupSettingVibration =   bindings[17]==null? null:   (RadioGroup)   bindings[17];
        LinearLayout trFlash =   bindings[3]==null? null:   (LinearLayout)   bindings[3];
        TextView tvDefault =   bindings[19]==null? null:   (TextView)   bindings[19];
        TextView tvDefaultLight =   bindings[8]==null? null:   (TextView)   bindings[8];
        TextView tvDiscoMode =   bindings[11]==null? null:   (TextView)   bindings[11];
        TextView tvHeartbeat =   bindings[25]==null? null:   (TextView)   bindings[25];
        TextView tvSOSMode =   bindings[14]==null? null:   (TextView)   bindings[14];
        TextView tvStrongVibration =   bindings[22]==null? null:   (TextView)   bindings[22];
        TextView tvTicktock =   bindings[28]==null? null:   (TextView)   bindings[28];
        LinearLayout mboundView0 =   (LinearLayout)   bindings[0];
        // Clears the tag that mapBindings used to place the root in slot 0.
        mboundView0.setTag(null);
        // Storing this instance under R.id.dataBinding on the root lets a lookup from that view
        // return this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set under the lock before the rebind is scheduled, so a concurrent
        // hasPendingBindings call cannot see 0 while a rebind is pending.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no bound expressions to evaluate.
            dirtyFlags = 0L;
        }
    }
}
