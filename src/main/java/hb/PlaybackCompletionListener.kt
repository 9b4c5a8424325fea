package hb

import android.media.MediaPlayer
import mobile.banking.fragment.VideoAuthenticationFragment

/**
 * For its caller (VideoAuthenticationFragment.setupMediaPlayer): when the clip has played to
 * its end, the fragment shows its frame, the play button and the length again (updateDurationText), as after prepare.
 */
class PlaybackCompletionListener(private val fragment: VideoAuthenticationFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        fragment.updateDurationText(player)
    }
}
