/*
 * Drives the main screen's detection fragment inside a real MainActivity under Robolectric. Taps
 * on the toggle start or stop the recording service, and the result is read from the status text,
 * the animation, stored preferences and the shadow's started and stopped services. Launch intents
 * and a denied microphone take other routes. The two sound lists split the bundled sounds around
 * the stored choice, play previews through shadowed MediaPlayers, and open the sound screen for a
 * result that moves the mark. Static ad and remote-config state is reset in setUp, so each test
 * begins without a loaded interstitial.
 */
package clapping.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.*;
import app.binding.*;
import app.rating.TapToActiveDialog;
import app.setup.AppBootstrap;
import com.airbnb.lottie.LottieTask;
import com.ralrito.template.models.SoundModel;
import com.ralrito.template.service.ServiceRecordAudio;
import com.ralrito.template.ui.component.main.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrito.template.ui.component.permision.PermissionActivity;
import com.ralrito.template.ui.component.play_sound.PlaySoundActivity;
import com.tools.whistle.find.phone.R;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Issue 5, jobs 2 and 3: the detection toggle and the sound lists of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ClappingFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private final List<SoundModel> sounds = AppBootstrap.createSoundList();
    /**
     * Every MediaPlayer the app creates, in creation order, so a test can reach the nth preview
     * player.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private MainActivity main;
    private SoundListBaseBinding b;

    @Before
    public void setUp() {
        // Lottie then loads its animation on the calling thread, so the animation view is ready
        // once the activity is set up.
        LottieTask.EXECUTOR = Runnable::run;
        // Every clip reports 1000 ms of length, which is why idling 1500 ms later lets a preview
        // finish.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // With this flag set the tap-to-activate dialog stays hidden. The first-run test clears it
        // to see the dialog.
        prefs.edit().putBoolean("key_show_case", true).commit();
        // These statics outlive a test, so they are reset to keep an interstitial loaded by one
        // test from showing in another.
        RemoteConfigHelper.initialized = false;
        BannerAdLoader.interstitialAd = null;
    }

    private void open(Intent intent) {
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        b = main.clappingFragment.getBinding();
        idle(1000);
        b.animationView.getDrawable().setVisible(true, false); // Robolectric leaves the window GONE
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Lists the recording service as running, so the next tap on the status stops it instead of
     * starting it. The list stays until a test replaces it.
     */
    private void running() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, ServiceRecordAudio.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(info));
    }

    private void assertStatus(int text) {
        assertEquals(main.getString(text), b.textStatus.getText().toString());
    }

    private void assertStopped() {
        assertEquals(ServiceRecordAudio.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertStatus(R.string.txt_tap_to_active);
    }

    @Test
    public void tapStartsDetectionAndTapAgainStopsIt() {
        open(null);
        b.imageDisabled.performClick();
        assertEquals(ServiceRecordAudio.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertStatus(R.string.txt_tap_to_deactive);
        assertTrue(b.animationView.isAnimating());
        assertTrue(prefs.getBoolean("KEY_ACTIVE_SOUND", false));
        running();
        idle(1000);
        b.textStatus.performClick();
        assertStopped();
        assertFalse(b.animationView.isAnimating());
        assertFalse(prefs.getBoolean("KEY_ACTIVE_SOUND", true));
        // The stop raises key_count_show_rate from 0 to 1.
        assertEquals(1, prefs.getInt("key_count_show_rate", 0));
        idle(1000);
        b.textStatus.performClick(); // a service still running is not started twice
        assertNull(shadowOf(app).getNextStartedService());
        assertStatus(R.string.txt_tap_to_deactive);
    }

    @Test
    public void firstRunAskOrMissingMicOrDisableIntents() {
        prefs.edit().putBoolean("key_show_case", false).commit();
        open(null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TapToActiveDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        running();
        // Either the key_disable_service extra or the ACTION_NOTIFICATION_CLICKED action stops the
        // listed service on launch, and the status shows the activate text again.
        open(new Intent().putExtra("key_disable_service", true));
        assertStopped();
        open(new Intent("ACTION_NOTIFICATION_CLICKED"));
        assertStopped();
        shadowOf(app).denyPermissions(android.Manifest.permission.RECORD_AUDIO);
        b.imageDisabled.performClick(); // the next tap starts detection, here asking for the mic
        assertEquals(PermissionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }

    private ItemSoundBinding row(RecyclerView list, int position) {
        return (ItemSoundBinding) ((adapter.SoundAdapter.ViewHolder)
                list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /**
     * The mark is read from the drawable resource the row's background came from,
     * bg_duration_active.
     */
    private boolean chosen(RecyclerView list, int position) {
        return shadowOf(row(list, position).trBackground.getBackground()).getCreatedFromResId()
                == R.drawable.bg_duration_active;
    }

    @Test
    public void listsSplitMarkStoredSoundAndPreviewPlaysUntilTappedAgainOrItsEnd() {
        // Storing sounds[2] as the choice puts sounds[0] alone in the top list and the rest below.
        // The second list's row 0 is then sounds[1], and its row 1, sounds[2], carries the mark.
        prefs.edit().putInt("key_sounds_source", sounds.get(2).getSourceSound()).commit();
        open(null);
        assertEquals(1, b.list.getAdapter().getItemCount());
        assertEquals(sounds.size() - 1, b.secondaryList.getAdapter().getItemCount());
        assertTrue(chosen(b.secondaryList, 1));
        assertFalse(chosen(b.list, 0) || chosen(b.secondaryList, 0));

        row(b.secondaryList, 0).imvPlay.performClick();
        idle(0);
        MediaPlayer first = players.get(0);
        assertEquals(sounds.get(1).getSourceSound(), shadowOf(first).getSourceResId());
        assertTrue(first.isPlaying());
        row(b.list, 0).imvPlay.performClick(); // another sound replaces it
        idle(0);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(sounds.get(0).getSourceSound(), shadowOf(players.get(1)).getSourceResId());
        assertTrue(players.get(1).isPlaying());
        // Tapping the playing row again ends its player without creating one, so the count stays
        // at 2. The next tap creates the third.
        row(b.list, 0).imvPlay.performClick();
        idle(0);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        assertEquals(2, players.size());
        row(b.list, 0).imvPlay.performClick();
        idle(1500); // the clip plays to its end: the row shows play again and one tap replays it
        assertEquals(R.drawable.ic_play_sound, shadowOf(row(b.list, 0).imvPlay.getDrawable()).getCreatedFromResId());
        row(b.list, 0).imvPlay.performClick();
        idle(0);
        assertTrue(players.get(3).isPlaying());
    }

    /**
     * Clicks a row, then checks that the sound screen was started for a result carrying the
     * sound's index in the full list. Row r of the second list is index r + 1.
     */
    private Intent opened(RecyclerView list, int row, int position) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle(0);
        Intent sent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PlaySoundActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(position, sent.getIntExtra("KEY_SEND_POSITION", -1));
        return sent;
    }

    @Test
    public void rowOpensSoundScreenAfterReadyInterstitialAndResultMarksChoice() {
        // With defaults applied and the helper marked initialized, opening the screen loads an
        // interstitial that is ready before any click.
        RemoteConfigHelper.remoteConfig = FirebaseRemoteConfig.getInstance();
        RemoteConfigHelper.remoteConfig.setDefaultsAsync(RemoteConfigHelper.defaultParams);
        RemoteConfigHelper.initialized = true;
        open(null);
        admodel.AdInstance ad = BannerAdLoader.interstitialAd;
        assertTrue(ad.isReady());
        opened(b.secondaryList, 1, 2);
        assertFalse(ad.isReady()); // shown on the click that reached the threshold
        Intent sent = opened(b.list, 0, 0);
        // A result naming index 3 moves the mark to the second list's row 2 and off the top row
        // that was just opened.
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("KEY_SEND_POSITION", 3));
        idle(0);
        assertTrue(chosen(b.secondaryList, 2));
        assertFalse(chosen(b.list, 0));
    }
}
