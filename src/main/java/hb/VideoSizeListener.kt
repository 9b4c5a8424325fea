package hb

import android.media.MediaPlayer

/**
 * For its caller (VideoAuthenticationFragment.setupMediaPlayer): the player view keeps the
 * camera's ratio (set in setUpCameraOutputs), so a change of the clip's size needs no answer.
 */
class VideoSizeListener private constructor() : MediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(player: MediaPlayer?, width: Int, height: Int) {
    }

    companion object {
        @JvmField
        val INSTANCE = VideoSizeListener()
    }
}
