package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import state.AppState;

/**
 * The about screen from the login screen (before any login): its about link opens AboutActivity, which needs no
 * session, shows the app's version (from the package) and hides the contact icons that have no number or address;
 * a tap on the version opens the change log.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theLoginScreensAboutLinkShowsTheVersionAndItsChangeLog() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        while (shadowOf(login).getNextStartedActivity() != null) {
            // screens that the login screen opens by itself on its start (the change log of a new version)
        }
        login.findViewById(R.id.aboutLink).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("the about link opens a screen", next);
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());

        assertNull(AppState.sessionKey);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        assertFalse("no session needed", about.isFinishing());
        assertNull("no login screen started", shadowOf(about).getNextStartedActivity());
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        TextView versionText = about.findViewById(R.id.versionTV);
        assertEquals(String.valueOf(version), versionText.getText().toString());
        assertEquals(View.VISIBLE, about.findViewById(R.id.contact_layout).getVisibility());
        assertEquals("no phone number to call", View.GONE, about.findViewById(R.id.contact_phone).getVisibility());
        assertEquals("no address to write to", View.GONE, about.findViewById(R.id.contact_email).getVisibility());

        versionText.performClick();
        Intent log = shadowOf(about).getNextStartedActivity();
        assertNotNull("the version opens the change log", log);
        assertEquals(ChangeLogActivity.class.getName(), log.getComponent().getClassName());
    }
}
