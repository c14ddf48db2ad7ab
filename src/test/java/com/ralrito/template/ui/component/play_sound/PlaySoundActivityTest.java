/*
 * Tests the sound settings screen against the default preferences and the music stream volume. The
 * screen opens on the sound whose position arrives as `KEY_SEND_POSITION`, and its row, name and
 * Lottie animation follow each pick. A preview player is rebuilt on every completion and released
 * on pause, on pick or when the screen is left. The sound, vibration and flash switches, the
 * volume bar and the duration buttons write to preferences, and apply passes the choice back to
 * the main screen. Sound positions index `AppBootstrap.createSoundList()` the same way the
 * screen's rows do.
 */
package com.ralrito.template.ui.component.play_sound;

import static android.media.AudioManager.STREAM_MUSIC;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.SoundSettingsBinding;
import app.setup.AppBootstrap;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.ralrito.template.models.SoundModel;
import com.ralrito.template.ui.component.main.MainActivity;
import com.tools.whistle.find.phone.R;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Issue 6: the sound settings screen, job by job. */
@RunWith(RobolectricTestRunner.class)
public class PlaySoundActivityTest {
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private final List<SoundModel> sounds = AppBootstrap.createSoundList();
    private final AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);

    @Before
    public void setUp() {
        LottieTask.EXECUTOR = Runnable::run; // animations load at once instead of on a worker thread
        // Every media source reports a length of 1000 ms and no preparation delay, so players
        // prepare at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private ActivityController<PlaySoundActivity> open(int position) {
        ActivityController<PlaySoundActivity> c = Robolectric.buildActivity(PlaySoundActivity.class,
                new Intent().putExtra("KEY_SEND_POSITION", position)).setup();
        // What the window manager does for a shown activity, which Robolectric leaves out.
        ReflectionHelpers.callInstanceMethod(c.get().getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        // Gives the first scroll and the animation load time to finish before any checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return c;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drawables inflated from the same resource share one constant state, so comparing the states
     * tells which resource a view is drawn with.
     */
    private static boolean is(Drawable d, int res) {
        return d.getConstantState()
                == RuntimeEnvironment.getApplication().getDrawable(res).getConstantState();
    }

    private static boolean active(View v) {
        return is(v.getBackground(), R.drawable.bg_duration_active);
    }

    /**
     * The row has to be bound, which means on screen after layout. Otherwise the holder is null.
     */
    private static View row(SoundSettingsBinding b, int position) {
        RecyclerView.ViewHolder holder = b.rcvSound.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    private void assertShows(PlaySoundActivity a, int position) {
        SoundModel s = sounds.get(position);
        assertEquals(a.getString(s.getNameSound()), a.getBinding().tvNameAudio.getText().toString());
        LottieComposition[] loaded = new LottieComposition[1];
        // With `LottieTask.EXECUTOR` running inline, the listener fires during this call, so
        // `loaded[0]` is set before `assertSame`.
        LottieCompositionFactory.fromRawRes(a, s.getLottieFileSound()).addListener(c -> loaded[0] = c);
        assertSame(loaded[0], a.getBinding().lottieView.getComposition());
        assertTrue(active(row(a.getBinding(), position)));
    }

    @Test
    public void opensTheSentSoundWithStoredSettings() {
        // The stored volume is 0 with sound off, while the stream is at 6. The bar shows the
        // stream's 6 but is disabled with the "off" thumb.
        audio.setStreamVolume(STREAM_MUSIC, 6, 0);
        prefs.edit().putInt("key_volume_state", 0).putBoolean("key_sound_state", false)
                .putBoolean("key_flash_state", false).putInt("key_duration_state", 45).commit();
        PlaySoundActivity a = open(2).get();
        SoundSettingsBinding b = a.getBinding();
        assertShows(a, 2);
        assertFalse(active(row(b, 3)));
        // The list is scrolled so that the sent position is the first row visible.
        assertEquals(2, ((LinearLayoutManager) b.rcvSound.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(6, b.seekbarVolume.getProgress());
        assertFalse(b.seekbarVolume.isEnabled());
        assertTrue(is(b.seekbarVolume.getThumb(), R.drawable.custom_thumb_setting_off));
        assertFalse(b.switchVibrate.isChecked()); // the sound switch
        assertTrue(b.switchSound.isChecked()); // the vibration switch
        assertFalse(b.switchFlash.isChecked());
        assertTrue(active(b.tv15s));
        assertEquals(15, prefs.getInt("key_duration_state", 0));
    }

    @Test
    public void opensStoredVolumeAndDuration() {
        // A stored volume of 4 with sound on shows 4 and leaves the bar enabled. The stored 120
        // lights the two-minute button.
        prefs.edit().putInt("key_volume_state", 4).putInt("key_duration_state", 120).commit();
        SoundSettingsBinding b = open(0).get().getBinding();
        assertEquals(4, b.seekbarVolume.getProgress());
        assertTrue(b.seekbarVolume.isEnabled());
        assertTrue(active(b.tv2m));
        assertFalse(active(b.tv15s));
    }

    @Test
    public void pickFollowsTheRowAndStopsPlayback() {
        PlaySoundActivity a = open(0).get();
        a.getBinding().imgPlayPause.performClick();
        MediaPlayer player = a.getMediaPlayer();
        // Picking another row while playing must release the player (state END), clear it and stop
        // the animation.
        row(a.getBinding(), 3).performClick();
        idle();
        assertShows(a, 3);
        assertFalse(active(row(a.getBinding(), 0)));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(a.getMediaPlayer());
        assertFalse(a.getBinding().lottieView.isAnimating());
    }

    @Test
    public void previewLoopsUntilPausedOrLeft() {
        ActivityController<PlaySoundActivity> c = open(1);
        PlaySoundActivity a = c.get();
        View play = a.getBinding().imgPlayPause;
        play.performClick();
        // Robolectric ends a looping animation once the looper runs, so this is read at once.
        assertTrue(a.getBinding().lottieView.isAnimating());
        idle();
        MediaPlayer first = a.getMediaPlayer();
        // The player is built from the sound's raw source resource.
        assertEquals(sounds.get(1).getSourceSound(), shadowOf(first).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        // A completion does not restart the player. It releases it and starts a new one, which is
        // how the preview loops.
        shadowOf(first).invokeCompletionListener();
        idle();
        MediaPlayer second = a.getMediaPlayer();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(second).getState());
        // A second tap pauses playback by releasing the player rather than keeping it around.
        play.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
        assertNull(a.getMediaPlayer());
        // Play and then pause again, to show the animation stops with the sound.
        play.performClick();
        play.performClick();
        assertFalse(a.getBinding().lottieView.isAnimating());
        play.performClick();
        MediaPlayer third = a.getMediaPlayer();
        // Leaving the screen releases the playing player and stops the animation.
        c.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(third).getState());
        assertFalse(a.getBinding().lottieView.isAnimating());
        play.performClick();
        assertNotNull(a.getMediaPlayer()); // leaving reset the button to play
    }

    @Test
    public void soundSwitchAndVolumeBar() {
        PlaySoundActivity a = open(0).get();
        SoundSettingsBinding b = a.getBinding();
        // The sound switch enables and disables the volume bar, and the thumb drawable changes
        // with it.
        b.switchVibrate.performClick();
        assertFalse(b.seekbarVolume.isEnabled());
        b.switchVibrate.performClick();
        assertTrue(b.seekbarVolume.isEnabled());
        assertTrue(is(b.seekbarVolume.getThumb(), R.drawable.custom_thumb_setting));
        b.seekbarVolume.setProgress(4);
        assertEquals(4, prefs.getInt("key_volume_state", 0));
        audio.setStreamVolume(STREAM_MUSIC, 9, 0);
        // A volume change made outside the screen comes in through this broadcast and moves the
        // bar to 9.
        a.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        idle();
        assertEquals(9, b.seekbarVolume.getProgress());
        // Moving the bar sets both the music stream volume and the stored volume.
        b.seekbarVolume.setProgress(3);
        assertEquals(3, audio.getStreamVolume(STREAM_MUSIC));
        assertEquals(3, prefs.getInt("key_volume_state", 0));
    }

    @Test
    public void durationButtonsHighlightAndStoreSeconds() {
        SoundSettingsBinding b = open(0).get().getBinding();
        // The one-minute button is pressed twice to show that a repeat click still stores 60 and
        // keeps a single highlight.
        TextView[] buttons = {b.tv30s, b.tv1m, b.tv2m, b.tv15s, b.tv1m};
        int[] seconds = {30, 60, 120, 15, 60};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(seconds[i], prefs.getInt("key_duration_state", 0));
            for (TextView t : new TextView[] {b.tv15s, b.tv30s, b.tv1m, b.tv2m}) {
                assertEquals(t == buttons[i], active(t));
            }
        }
        // A newly opened screen highlights the last stored duration, 60 s.
        assertTrue(active(open(0).get().getBinding().tv1m));
    }

    @Test
    public void applyHandsTheChoiceToTheMainScreenAndTheService() {
        prefs.edit().putBoolean("key_show_case", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView second = main.clappingFragment.getBinding().secondaryList;
        // Row 1 of the secondary list opens the screen on sound 2, as `assertShows(a, 2)` below
        // checks.
        second.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent sent = shadowOf(main).getNextStartedActivityForResult().intent;
        ActivityController<PlaySoundActivity> c = Robolectric.buildActivity(PlaySoundActivity.class, sent).setup();
        PlaySoundActivity a = c.get();
        SoundSettingsBinding b = a.getBinding();
        assertShows(a, 2);
        row(b, 4).performClick();
        // The flash and vibration switches, both on at first, are turned off. The assertions below
        // expect `false` for both.
        b.switchFlash.performClick();
        b.switchSound.performClick(); // the vibration switch
        b.btnApply.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result is delivered to the main screen by hand. The main screen then stores sound
        // 4's source, its position and the three switch states.
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        idle();
        assertEquals(sounds.get(4).getSourceSound(), prefs.getInt("key_sounds_source", 0));
        assertEquals(4, prefs.getInt("position_ringtone", 0));
        assertFalse(prefs.getBoolean("key_flash_state", true));
        assertTrue(prefs.getBoolean("key_sound_state", false));
        assertFalse(prefs.getBoolean("key_vibration_state", true));
    }
}
