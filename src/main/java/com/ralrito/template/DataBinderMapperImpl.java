/*
 * Maps an inflated layout resource ID to the data-binding object for that layout, checking the
 * root view's tag before building it. A static table turns each layout resource ID into a small
 * case number. The single-view getDataBinder looks up that number, insists the view carries a tag,
 * and compares the tag with the expected "layout/<name>_0" string before constructing the matching
 * binding class. The array overload returns null or throws, depending on the tag of the first
 * view. collectDependencies hands back one other mapper, from the androidx base adapters library.
 */
package com.ralrito.template;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.whistle.find.phone.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.AnimationSplashBindingImpl;
import app.binding.ShimmerAdsSmallBindingImpl;
import app.binding.FlashSettingsBindingImpl;
import app.binding.ItemGuideBindingImpl;
import app.binding.ItemLanguageBindingImpl;
import app.binding.ItemSoundBindingImpl;
import app.binding.LanguageBindingImpl;
import app.binding.MainBindingImpl;
import app.binding.NativeAdBindingImpl;
import app.binding.NativeAdShimmerBindingImpl;
import app.binding.OnboardingBindingImpl;
import app.binding.PermissionBindingImpl;
import app.binding.PermissionDialogBinding;
import app.binding.RateDialogBinding;
import app.binding.SoundButtonBinding;
import app.binding.SoundListBinding;
import app.binding.SoundPlayBindingImpl;
import app.binding.SoundSettingsBindingImpl;
import app.binding.SplashBindingImpl;
import app.binding.ToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Lookup from R.layout resource ID to case number 1 through 20, filled once in the static
     * block before any getDataBinder call; the initial capacity of 20 equals the number of entries
     * put, and it is public and mutable, so any outside put changes which layouts resolve.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(20);

    static {
        // Case numbers must stay in step with the switch in getDataBinder: a layout added here
        // needs a matching case, or the lookup falls through to the default branch and yields
        // null.
        layoutIds.put(R.layout.activity_alarm, 1);
        layoutIds.put(R.layout.activity_language, 2);
        layoutIds.put(R.layout.activity_main, 3);
        layoutIds.put(R.layout.activity_onboarding, 4);
        layoutIds.put(R.layout.activity_permission, 5);
        layoutIds.put(R.layout.activity_play_sound, 6);
        layoutIds.put(R.layout.activity_splash, 7);
        layoutIds.put(R.layout.activity_use, 8);
        layoutIds.put(R.layout.ads_shimmer_native_permission, 9);
        layoutIds.put(R.layout.dialog_permission, 10);
        layoutIds.put(R.layout.dialog_rating_app, 11);
        layoutIds.put(R.layout.dialog_tap_to_active, 12);
        layoutIds.put(R.layout.fragment_clapping, 13);
        layoutIds.put(R.layout.fragment_setting, 14);
        layoutIds.put(R.layout.item_language, 15);
        layoutIds.put(R.layout.item_on_boarding, 16);
        layoutIds.put(R.layout.item_sound, 17);
        layoutIds.put(R.layout.item_sound_play, 18);
        layoutIds.put(R.layout.layout_native_home, 19);
        layoutIds.put(R.layout.shimmer_ads_small, 20);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that is absent, and no entry maps to 0 or below,
        // so an unknown layout ID becomes 0 here and the method returns null without ever reading
        // the view.
        int id = layoutIds.get(layoutId);
        if (id <= 0) {
            return null;
        }
        // Unknown layouts have already returned above, so for every layout in the table a missing
        // tag is an error rather than a null result.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts exactly one tag string, compared with equals so a non-String tag never
        // matches; any other tag throws IllegalArgumentException naming the layout and the tag
        // received, instead of returning null.
        switch (id) {
            case 1:
                // Worked trace: for R.layout.activity_alarm the table gives 1, so only a root tag
                // equal to "layout/activity_alarm_0" yields an AnimationSplashBindingImpl; a tag
                // such as "layout/activity_alarm_1" reaches the throw below.
                if ("layout/activity_alarm_0".equals(tag)) {
                    return new AnimationSplashBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_language_0".equals(tag)) {
                    return new LanguageBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_onboarding_0".equals(tag)) {
                    return new OnboardingBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_permission_0".equals(tag)) {
                    return new PermissionBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_play_sound_0".equals(tag)) {
                    // The binding class chosen for a case does not follow the layout's name, so
                    // when renaming or swapping a class, check the tag string in the case rather
                    // than the class name.
                    return new SoundSettingsBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_play_sound is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_use_0".equals(tag)) {
                    return new ToolbarBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_use is invalid. Received: " + tag);
            case 9:
                if ("layout/ads_shimmer_native_permission_0".equals(tag)) {
                    return new NativeAdBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
            case 10:
                if ("layout/dialog_permission_0".equals(tag)) {
                    return new PermissionDialogBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
            case 11:
                if ("layout/dialog_rating_app_0".equals(tag)) {
                    return new RateDialogBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for dialog_rating_app is invalid. Received: " + tag);
            case 12:
                if ("layout/dialog_tap_to_active_0".equals(tag)) {
                    return new SoundButtonBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tap_to_active is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_clapping_0".equals(tag)) {
                    return new SoundListBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clapping is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new FlashSettingsBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            case 15:
                if ("layout/item_language_0".equals(tag)) {
                    return new ItemLanguageBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
            case 16:
                if ("layout/item_on_boarding_0".equals(tag)) {
                    return new ItemGuideBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
            case 17:
                if ("layout/item_sound_0".equals(tag)) {
                    return new ItemSoundBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
            case 18:
                if ("layout/item_sound_play_0".equals(tag)) {
                    return new SoundPlayBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_sound_play is invalid. Received: " + tag);
            case 19:
                if ("layout/layout_native_home_0".equals(tag)) {
                    return new ShimmerAdsSmallBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_native_home is invalid. Received: " + tag);
            case 20:
                if ("layout/shimmer_ads_small_0".equals(tag)) {
                    return new NativeAdShimmerBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
            // With the twenty entries above, every positive id has a case, so this branch is
            // reached only if layoutIds gains a value with no case here.
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // Returns null for an empty array, for a layout not in the table, or when the first view
        // already has a tag; only the first element is inspected, and no binding object is built
        // on any path through this overload.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only when the array is non-empty, the layout is in the table, and the first
        // view's tag is null, mirroring the single-view check on a missing tag.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency added below; a new list is built on every call, so
        // callers may change it without touching later results.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The dependency is the androidx base adapters mapper, created fresh on each call; layouts
        // this class does not know are left to mappers reached through this list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
