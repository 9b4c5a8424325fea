package hb

import android.media.MediaPlayer

/**
 * For its caller (VideoAuthenticationFragment.setupMediaPlayer): the playback of the recorded
 * clip reads a local file, so its buffering updates need no answer.
 */
class BufferingUpdateListener private constructor() : MediaPlayer.OnBufferingUpdateListener {
    override fun onBufferingUpdate(player: MediaPlayer?, percent: Int) {
    }

    companion object {
        @JvmField
        val INSTANCE = BufferingUpdateListener()
    }
}
