/*
 * Calls VideoAuthenticationFragment.refreshVideoLayout on every video size change, ignoring the
 * player, width and height.
 */
package o

import android.media.MediaPlayer

class VideoSizeListener : MediaPlayer.OnVideoSizeChangedListener {

    override fun onVideoSizeChanged(player: MediaPlayer?, width: Int, height: Int) {
        VideoAuthenticationFragment.refreshVideoLayout()
    }

}
