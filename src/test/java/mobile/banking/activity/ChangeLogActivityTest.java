package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mob.banking.android.R;
import state.AppState;

/**
 * The change-log screen is shown without a session (no login redirect, no action button), shows the
 * app's version in its text, and its close icon closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeLogActivityTest {

    @Test
    public void showsWithoutSessionAndClosesOnItsIcon() throws Exception {
        AppState.sessionKey = null;
        GeneralActivity.currentActivity = null;

        ChangeLogActivity screen = Robolectric.buildActivity(ChangeLogActivity.class).create().resume().get();

        assertFalse("no session needed", screen.isFinishing());
        assertNull("no login screen started", shadowOf(screen).getNextStartedActivity());
        TextView logText = screen.findViewById(R.id.logText);
        String version = screen.getPackageManager().getPackageInfo(screen.getPackageName(), 0).versionName;
        assertEquals(": " + (version == null ? "" : version) + "\n ", logText.getText().toString());

        screen.findViewById(R.id.image_close).performClick();
        assertTrue(screen.isFinishing());
    }
}
