/*
 * Holds seventeen views of a settings screen as public final fields. Each field is set once by the
 * constructor from arguments that a subclass pulls out of its mapped view array. Nothing here
 * binds data, and the base is built with 0 as the middle ViewDataBinding argument.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SoundSettingsBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnApply;

    @NonNull
    public final FrameLayout frBanner;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgPlayPause;

    @NonNull
    public final View includeView;

    @NonNull
    public final View line;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final RecyclerView rcvSound;

    @NonNull
    public final SeekBar seekbarVolume;

    @NonNull
    public final Switch switchFlash;

    @NonNull
    public final Switch switchSound;

    @NonNull
    public final Switch switchVibrate;

    @NonNull
    public final TextView tv15s;

    @NonNull
    public final TextView tv1m;

    @NonNull
    public final TextView tv2m;

    @NonNull
    public final TextView tv30s;

    @NonNull
    public final TextView tvNameAudio;

    /**
     * Callers must pass views in exactly this order, because many share a type, and a swap such as
     * between the four duration TextViews would still compile but would expose the wrong view.
     */
    public SoundSettingsBinding(Object bindingComponent, View root, TextView btnApply,
        FrameLayout frameRoot, AppCompatImageView imgBack, AppCompatImageView imgPlayPause, View includeView, View line,
        LottieAnimationView lottieView, RecyclerView rcvSound, SeekBar seekbarVolume, Switch switchFlash,
        Switch switchSound, Switch switchVibrate, TextView tv15s, TextView tv1m, TextView tv2m, TextView tv30s,
        TextView tvNameAudio) {
        super(root, 0, bindingComponent);
        this.btnApply = btnApply;
        // The parameter named frameRoot is stored as frBanner.
        this.frBanner = frameRoot;
        this.imgBack = imgBack;
        this.imgPlayPause = imgPlayPause;
        this.includeView = includeView;
        this.line = line;
        this.lottieView = lottieView;
        this.rcvSound = rcvSound;
        this.seekbarVolume = seekbarVolume;
        this.switchFlash = switchFlash;
        this.switchSound = switchSound;
        this.switchVibrate = switchVibrate;
        this.tv15s = tv15s;
        this.tv1m = tv1m;
        this.tv2m = tv2m;
        this.tv30s = tv30s;
        this.tvNameAudio = tvNameAudio;
    }
}
