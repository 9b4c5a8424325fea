/*
 * Forwards every media buffering update to VideoAuthenticationFragment.onBufferingUpdated,
 * ignoring player and percent.
 */
package o

import android.media.MediaPlayer

class BufferingUpdateListener : MediaPlayer.OnBufferingUpdateListener {
    override fun onBufferingUpdate(player: MediaPlayer, percent: Int) {
        VideoAuthenticationFragment.onBufferingUpdated()
    }
}
