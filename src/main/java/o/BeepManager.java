/*
 * Prepares a short beep from a raw resource so it is ready to play while the ringer is in normal
 * mode. updateState decides whether beeping is allowed and builds the MediaPlayer lazily. The
 * player callbacks rewind it after each play and rebuild it after an error, and close releases it.
 * Every change to the shared mediaPlayer field happens inside a block synchronized on the
 * instance.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class BeepManager implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, Closeable {
    private static final String TAG = BeepManager.class.getSimpleName();
    private final Activity activity;
    /**
     * Switch read by updateState; changing it has no effect until updateState runs again.
     */
    public boolean beepEnabled = true;
    public MediaPlayer mediaPlayer;
    /**
     * Result of the last updateState: beepEnabled combined with the ringer check.
     */
    public boolean shouldBeep;
    public boolean vibrate = false;

    @Override
    public final void close() {
        synchronized (this) {
            // The null check makes close safe to call twice, and it lets updateState build a new
            // player afterwards.
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        }
    }

    public BeepManager(Activity activity) {
        this.activity = activity;
        this.mediaPlayer = null;
        // Runs the check once at construction, so a prepared player exists from the start when
        // beeping is allowed.
        updateState();
    }

    public final void updateState() {
        MediaPlayer mediaPlayer;
        synchronized (this) {
            boolean shouldPlay = this.beepEnabled;
            Context context = this.activity;
            // Beep only while the ringer is in normal mode
            if (shouldPlay && ((AudioManager) context.getSystemService("audio")).getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                shouldPlay = false;
            }
            this.shouldBeep = shouldPlay;
            // A player is built only when none exists; an existing one is kept even if shouldBeep
            // later becomes false.
            if (this.shouldBeep && this.mediaPlayer == null) {
                // STREAM_MUSIC is the same stream the player uses, so the volume keys
                // control the beep.
                this.activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
                // createPlayer returns null on failure, which leaves the field null so the next
                // updateState tries again.
                mediaPlayer = createPlayer(this.activity);
                this.mediaPlayer = mediaPlayer;
            }
        }
    }

    private MediaPlayer createPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            AssetFileDescriptor openRawResourceFd = context.getResources().openRawResourceFd(com.google.zxing.client.android.R.raw.zxing_beep);
            try {
                mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
            } finally {
                // The descriptor is closed whether or not setDataSource throws.
                openRawResourceFd.close();
            }
            // Plays at one tenth of the stream volume on both channels.
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (IOException e) {
            Log.w(TAG, e);
            mediaPlayer.release();
            return null;
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Rewinds after each play so the same prepared player can be started again.
        mediaPlayer.seekTo(0);
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        synchronized (this) {
            // When the media server has died, the host activity is finished instead of rebuilding
            // the player.
            if (i == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                this.activity.finish();
            } else {
                mediaPlayer.release();
                this.mediaPlayer = null;
                updateState();
            }
        }
        // Returning true marks the error as handled, so the completion listener is not also called
        // for it.
        return true;
    }
}
