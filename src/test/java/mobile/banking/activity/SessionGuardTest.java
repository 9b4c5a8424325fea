package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import state.AppState;

/**
 * GeneralActivity's session guard: a screen created without a session key sends the user to the
 * login screen (task cleared, no expiry message) and finishes before it sets itself up.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionGuardTest {

    /** A screen that keeps GeneralActivity's own session guard. */
    public static class PlainScreen extends GeneralActivity {
    }

    @Test
    public void screenWithoutSessionRedirectsToLogin() {
        Application app = ApplicationProvider.getApplicationContext();
        AppState.sessionKey = null;
        GeneralActivity.currentActivity = null;

        GeneralActivity screen = Robolectric.buildActivity(PlainScreen.class).create().get();

        assertTrue(screen.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("a login screen was started", next);
        assertEquals("mobile.banking.activity.LoginActivity", next.getComponent().getClassName());
        assertEquals("", next.getStringExtra("exitMessage"));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
