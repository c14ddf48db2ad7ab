/*
 * Rating prompt that applies the app's saved language to the activity resources when it is built,
 * then wires its rating bar and two buttons to helper classes. RatingChangeListener restyles the
 * dialog as the stars change. SubmitRatingAction routes the rating to onFeedbackSubmit or
 * onRateClick, and LaterRatingAction runs onLaterClick. Both buttons are registered through
 * ViewClickUtils.
 */
package app.rating;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.tools.whistle.find.phone.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.helpers.LanguageUtils;

import app.ui.helpers.ViewClickUtils;

import java.util.Locale;

import app.binding.RateDialogBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.base.BaseBindingDialog;
import rating.RateOptionListener;
import rating.RateStarListener;
import rating.RateSubmitListener;

public final class RatingDialog extends BaseBindingDialog<RateDialogBaseBinding> {
    public final Activity activity;
    public final Function0<Unit> onLaterClick;
    /**
     * Receives the trimmed feedback text and the rating as text, such as "2.0", for ratings of 3
     * or less.
     */
    public final Function2<? super String, ? super String, Unit> onFeedbackSubmit;
    /**
     * Runs with no arguments for ratings above 3.
     */
    public final Function0<Unit> onRateClick;

    public RatingDialog(FragmentActivity fragmentActivity, RateOptionListener rateOptionListener, RateStarListener rateStarListener, RateSubmitListener rateSubmitListener) {
        super(fragmentActivity, R.style.BaseDialog);
        this.activity = fragmentActivity;
        // The three listeners map, in order, to the later, feedback submission and rating
        // callbacks.
        this.onLaterClick = rateOptionListener;
        this.onFeedbackSubmit = rateStarListener;
        this.onRateClick = rateSubmitListener;
        // Apply the saved app language to the dialog's resources.
        String loadLanguage = LanguageUtils.loadLanguage(fragmentActivity);
        // An empty saved language keeps the device default locale, which is reapplied to the
        // activity's resources.
        if (Intrinsics.areEqual(loadLanguage, "")) {
            Configuration configuration = new Configuration();
            Locale locale = Locale.getDefault();
            Locale.setDefault(locale);
            configuration.locale = locale;
            fragmentActivity.getResources().updateConfiguration(configuration, fragmentActivity.getResources().getDisplayMetrics());
            return;
        }
        if (StringsKt.equals(loadLanguage, "", true)) {
            return;
        }
        // The saved code becomes a new Locale stored in LanguageUtils.locale. It is written back
        // to the MY_PRE preferences under KEY_LANGUAGE, made the process default and applied to
        // the activity's resources.
        LanguageUtils.locale = new Locale(loadLanguage);
        if (loadLanguage != null && !Intrinsics.areEqual(loadLanguage, "")) {
            SharedPreferences.Editor edit = fragmentActivity.getSharedPreferences("MY_PRE", 0).edit();
            edit.putString("KEY_LANGUAGE", loadLanguage);
            edit.apply();
        }
        Locale.setDefault(LanguageUtils.locale);
        Configuration configuration = new Configuration();
        configuration.locale = LanguageUtils.locale;
        fragmentActivity.getResources().updateConfiguration(configuration, fragmentActivity.getResources().getDisplayMetrics());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_rating_app;
    }

    @Override
    public final void setupUi() {
        getBinding().ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        AppCompatButton rateButton = getBinding().rateButton;
        Intrinsics.checkNotNullExpressionValue(rateButton, "mBinding.btnRate");
        ViewClickUtils.setDebouncedClickListener(rateButton, new SubmitRatingAction(this));
        AppCompatButton laterButton = getBinding().laterButton;
        Intrinsics.checkNotNullExpressionValue(laterButton, "mBinding.btnLater");
        ViewClickUtils.setDebouncedClickListener(laterButton, new LaterRatingAction(this));
    }
}
