/*
 * Builds SoundSettingsBinding for a 27-slot layout. mapBindings places the root ConstraintLayout
 * in slot 0, a FrameLayout in slot 1 and 25 id-bearing views in slots 2 to 26. The private
 * constructor then picks seventeen of those slots for the base fields, clears lookup tags,
 * registers itself on the root and schedules a first rebind. The single dirty flag is its only
 * state, and executeBindings only resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.whistle.find.phone.R;

public final class SoundSettingsBindingImpl extends SoundSettingsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices read in the private constructor, and slot 1 is
        // left out of this table.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.rlTop, 3);
        sViewsWithIds.put(R.id.img_Back, 4);
        sViewsWithIds.put(R.id.tvNameAudio, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
        sViewsWithIds.put(R.id.lottie_view, 7);
        sViewsWithIds.put(R.id.img_PlayPause, 8);
        sViewsWithIds.put(R.id.rcvSound, 9);
        sViewsWithIds.put(R.id.cardview, 10);
        sViewsWithIds.put(R.id.ln_sound, 11);
        sViewsWithIds.put(R.id.tr_flash, 12);
        sViewsWithIds.put(R.id.switch_flash, 13);
        sViewsWithIds.put(R.id.tr_vibration, 14);
        sViewsWithIds.put(R.id.switch_vibrate, 15);
        sViewsWithIds.put(R.id.tr_sound, 16);
        sViewsWithIds.put(R.id.switch_sound, 17);
        sViewsWithIds.put(R.id.tv_volume, 18);
        sViewsWithIds.put(R.id.seekbar_volume, 19);
        sViewsWithIds.put(R.id.tv_duration, 20);
        sViewsWithIds.put(R.id.tv_15s, 21);
        sViewsWithIds.put(R.id.tv_30s, 22);
        sViewsWithIds.put(R.id.tv_1m, 23);
        sViewsWithIds.put(R.id.tv_2m, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.ll_banner, 26);
    }

    /**
     * Starts with all bits set, so work is pending until the constructor's invalidateAll sets 0x1
     * and a rebind clears it.
     */
    public long mDirtyFlags = -1L;

    public SoundSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private SoundSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order: tv15s, tv1m, tv2m and tv30s
        // take slots 21, 23, 24 and 22.
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (View) bindings[2]
            , (View) bindings[25]
            , (LottieAnimationView) bindings[7]
            , (RecyclerView) bindings[9]
            , (SeekBar) bindings[19]
            , (Switch) bindings[13]
            , (Switch) bindings[17]
            , (Switch) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the frame in slot 1 and the root.
        this.frBanner.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
