package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;

/**
 * The server's numeric result codes become the app's messages: 0 and 1 share one, 100 and 113 give
 * an empty text, 104 the internet alert, 401 the code-113 message, an unlisted code the unknown-code
 * message; a text that is not a number comes back as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorCodeMessagesTest {

    @After
    public void clearScreen() {
        GeneralActivity.currentActivity = null;
    }

    @Test
    public void mapsCodesToMessages() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        GeneralActivity.currentActivity = screen;

        assertEquals(screen.getString(R.string.message_Code1), ErrorCodeMessages.messageFor("0"));
        assertEquals(screen.getString(R.string.message_Code1), ErrorCodeMessages.messageFor("1"));
        assertEquals(screen.getString(R.string.message_Code22), ErrorCodeMessages.messageFor("22"));
        assertEquals("", ErrorCodeMessages.messageFor("100"));
        assertEquals("", ErrorCodeMessages.messageFor("113"));
        assertEquals(screen.getString(R.string.alert_Internet1), ErrorCodeMessages.messageFor("104"));
        assertEquals(screen.getString(R.string.message_Code113), ErrorCodeMessages.messageFor("401"));
        assertEquals(screen.getString(R.string.message_CodeUnknown), ErrorCodeMessages.messageFor("23"));
        assertEquals("connection reset", ErrorCodeMessages.messageFor("connection reset"));
    }
}
