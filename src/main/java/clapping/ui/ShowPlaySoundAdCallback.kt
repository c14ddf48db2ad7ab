package clapping.ui

import adcore.AdCallback
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.setup.AppBootstrap
import com.ralrito.template.ui.component.play_sound.PlaySoundActivity

/**
 * After the click interstitial of the first sound list (shown, skipped or failed), opens the sound
 * screen at position through the fragment's launcher, so that the chosen sound comes back to it.
 */
open class ShowPlaySoundAdCallback(
    private val activity: FragmentActivity,
    private val fragment: ClappingFragment,
    private val position: Int
) : AdCallback() {
    override fun onNextAction() {
        fragment.playLauncher.launch(Intent(activity, PlaySoundActivity::class.java).also {
            it.putParcelableArrayListExtra("KEY_SEND_LIST_SOUND", AppBootstrap.createSoundList())
            it.putExtra("KEY_SEND_POSITION", position)
        })
    }
}
