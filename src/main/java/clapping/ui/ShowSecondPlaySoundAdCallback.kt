package clapping.ui

import androidx.fragment.app.FragmentActivity

/**
 * After the click interstitial of the second sound list, opens the sound screen; that list starts
 * at sounds[1], so its row position is shifted by one to index the full list.
 */
class ShowSecondPlaySoundAdCallback(
    activity: FragmentActivity,
    fragment: ClappingFragment,
    position: Int
) : ShowPlaySoundAdCallback(activity, fragment, position + 1)
