package hb

import android.media.MediaPlayer
import mobile.banking.fragment.VideoAuthenticationFragment

/**
 * For its caller (VideoAuthenticationFragment.setupMediaPlayer): once the recorded clip is
 * prepared, the fragment shows its first frame, the play button and the clip's length (updateDurationText).
 */
class PreparedListener(private val fragment: VideoAuthenticationFragment) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        fragment.updateDurationText(player)
    }
}
