/*
 * Shows a full-screen page over the lock screen and wakes the device. turnOnScreenForSeconds reads
 * a duration from the launch extras and holds a wake lock for that long. setUpWindowFlags lets the
 * window show and light the screen while locked, and a tap on animationContainer sends a back
 * press. These hooks override BaseActivity, which decides when they run.
 */
package com.ralrito.template.ui.component.alarm

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.tools.whistle.find.phone.R
import app.binding.AnimationSplashBinding
import alarmbase.BaseActivity
import timber.log.Timber
import keyguard.DismissCallback

class AlarmActivity : BaseActivity<AnimationSplashBinding>() {
    lateinit var powerManager: PowerManager
    override fun turnOnScreenForSeconds() {
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Without a "key_duration_state" extra the duration is 15, so the wake lock below times
        // out after 15 × 1000 = 15 000 ms.
        val durationInSeconds = extras().getInt(
            "key_duration_state",
            15
        )
        // Tag the next log line on every planted tree
        Timber.tag("TAG").d("setUpViews() called%s", durationInSeconds)
        Log.d("DebugTag2", "turnOnScreenForSeconds: $durationInSeconds")

        // ON_AFTER_RELEASE asks the system to keep the screen on a little longer after the lock is
        // released.
        val wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or
                    PowerManager.ON_AFTER_RELEASE,
            "YourWakeLockTag: $packageName"
        )

// Đặt thời gian tối đa cho wakeLock
        wakeLock?.acquire(durationInSeconds * 1000L)

        Log.d("YourService", "Màn hình được bật trong $durationInSeconds giây.")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_alarm
    }

    override fun setUpWindowFlags() {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
            addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
            // Hides the status and navigation bars and lays content out behind them. Because
            // IMMERSIVE is used rather than IMMERSIVE_STICKY, an edge swipe brings the bars back,
            // and they stay until these flags are set again.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE
                    )

            // From API 27 the Activity methods setTurnScreenOn and setShowWhenLocked take over
            // from the window flags. Inside window.apply these calls resolve to the activity,
            // since Window has no such methods. requestDismissKeyguard asks the system to drop the
            // lock screen, and a secure lock still needs the user to unlock.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setTurnScreenOn(true)
                setShowWhenLocked(true)
                val keyguardManager = getSystemService(KEYGUARD_SERVICE) as? KeyguardManager
                keyguardManager?.requestDismissKeyguard(this@AlarmActivity, DismissCallback())
            } else {
                addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                )
            }

        }
    }



    override fun setUpClickListeners() {
        binding.animationContainer.setOnClickListener {
            // Routes the tap through the back dispatcher, so any registered back callbacks run
            // first. With none registered, the activity finishes.
            onBackPressedDispatcher.onBackPressed()

        }
    }
}
