package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The scanner's beep (BeepManager): it sounds only while the ringer is in normal mode and beeping is
 * enabled; a dead media server ends the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BeepManagerTest {

    private static Activity activityWithRinger(int ringerMode) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(ringerMode);
        return activity;
    }

    @Test
    public void silentOrVibratingPhoneDoesNotBeep() {
        BeepManager silent = new BeepManager(activityWithRinger(AudioManager.RINGER_MODE_SILENT));
        assertFalse(silent.shouldBeep);
        assertNull("no player is made when there is no beep", silent.mediaPlayer);

        BeepManager vibrate = new BeepManager(activityWithRinger(AudioManager.RINGER_MODE_VIBRATE));
        assertFalse(vibrate.shouldBeep);
        assertNull(vibrate.mediaPlayer);
    }

    @Test
    public void disabledBeepStaysSilentEvenWithNormalRinger() {
        Activity activity = activityWithRinger(AudioManager.RINGER_MODE_SILENT);
        BeepManager manager = new BeepManager(activity);
        manager.beepEnabled = false;
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        manager.updateState();
        assertFalse(manager.shouldBeep);
        assertNull(manager.mediaPlayer);
    }

    @Test
    public void deadMediaServerFinishesTheScreen() {
        Activity activity = activityWithRinger(AudioManager.RINGER_MODE_SILENT);
        BeepManager manager = new BeepManager(activity);
        assertTrue(manager.onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0));
        assertTrue(activity.isFinishing());
    }
}
