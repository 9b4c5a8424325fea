package o;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Adapts MediaPlayer completion to the video authentication fragment. When playback finishes, it
 * calls VideoAuthenticationFragment.onVideoCompleted with the view and fragment captured at
 * construction.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    private View view;
    private VideoAuthenticationFragment fragment;

    public VideoCompletionListener(View view, VideoAuthenticationFragment videoAuthenticationFragment) {
        this.view = view;
        this.fragment = videoAuthenticationFragment;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VideoAuthenticationFragment.onVideoCompleted(this.view, this.fragment);
    }
}
