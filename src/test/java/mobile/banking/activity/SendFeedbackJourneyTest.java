package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.util.AlertUtil;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sending feedback: after the login, the settings list opens the feedback screen (no extras); the customer picks a
 * topic in the screen's topic list, types a note and taps ok; the request reaches the stand-in bank, which keeps it,
 * and the screen shows its success message and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Before
    public void setUp() throws Exception {
        AlertUtil.lastMessage = null;
    }

    @Test
    public void aFeedbackWithTopicAndNoteIsSentAndTheScreenCloses() throws Exception {
        logIn();
        SendFeedbackActivity screen = Robolectric.buildActivity(SendFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendFeedbackActivity.class)).setup().get();

        // the topic list: the third topic (Thank)
        screen.topicButton.performClick();
        Dialog topics = ShadowDialog.getLatestDialog();
        ListView list = findList(topics.getWindow().getDecorView());
        list.performItemClick(list.getChildCount() > 2 ? list.getChildAt(2) : null, 2, 2);
        ((EditText) screen.findViewById(R.id.noteEditText)).setText("The new statement screen is clear.");
        screen.findViewById(R.id.okButton).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !screen.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the screen closes after the bank's answer (shown: " + AlertUtil.lastMessage + ")", screen.isFinishing());
        assertEquals(screen.getString(R.string.sendFeedbackAlert04), AlertUtil.lastMessage);
        assertEquals(AlertUtil.AlertType.Success, AlertUtil.lastType);
        JsonArray kept = journey.server.feedbacks();
        assertEquals(1, kept.size());
        JsonObject feedback = kept.get(0).getAsJsonObject();
        assertEquals(3, feedback.get("topic").getAsInt());
        assertEquals("The new statement screen is clear.", feedback.get("comment").getAsString());
    }

    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
