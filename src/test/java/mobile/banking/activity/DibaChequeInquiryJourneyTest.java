package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import o.MessageBox;

/**
 * The cheque status by the drawer's credit (Diba): the compose host's Diba graph, as the Sayad inquiry menu's item 35
 * opens it, shows the information screen (support.DibaInformationRoute) whose inquiry button stays off until the
 * field holds a whole Sayad id; the inquiry of a cheque brings the bank's answer to the result screen: the drawer and
 * the colour that the count of the drawer's bounced cheques gives; back on the form, a second cheque gets its own; a
 * cheque that the bank does not know gets its refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class DibaChequeInquiryJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void eachChequeGetsTheBanksAnswerAndAnEmptyIdIsRefused() throws Exception {
        logIn();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ComposeActivity.class)
                .putExtra("composeStartDestination", "Diba");
        try (ActivityScenario<ComposeActivity> host = ActivityScenario.launch(start)) {
            String inquiry = RuntimeEnvironment.getApplication().getString(R.string.inquiry);
            AssertionsKt.assertIsNotEnabled(text(inquiry));

            // bank-data.json: Ali Rezaei's cheque, none of his cheques bounced
            TextActionsKt.performTextInput(field(), "1234567890123456");
            ActionsKt.performClick(AssertionsKt.assertIsEnabled(text(inquiry)));
            waitFor("Ali Rezaei");
            text("WHITE").assertExists(null);

            host.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
            TextActionsKt.performTextClearance(field());
            AssertionsKt.assertIsNotEnabled(text(inquiry));
            // Sara Moradi's cheque: one of hers bounced
            TextActionsKt.performTextInput(field(), "3234567890123458");
            ActionsKt.performClick(text(inquiry));
            waitFor("Sara Moradi");
            text("YELLOW").assertExists(null);
        }
    }

    /** A Sayad id that the bank does not know: its refusal is shown in a message box and the form stays. */
    @Test
    public void anUnknownChequeShowsTheBanksRefusal() throws Exception {
        logIn();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ComposeActivity.class)
                .putExtra("composeStartDestination", "Diba");
        try (ActivityScenario<ComposeActivity> host = ActivityScenario.launch(start)) {
            TextActionsKt.performTextInput(field(), "9999999999999999");
            ActionsKt.performClick(text(RuntimeEnvironment.getApplication().getString(R.string.inquiry)));
            long end = System.currentTimeMillis() + 15_000;
            while (System.currentTimeMillis() < end && !(ShadowDialog.getLatestDialog() instanceof MessageBox)) {
                shadowOf(Looper.getMainLooper()).idle();
                compose.waitForIdle();
                Thread.sleep(20);
            }
            assertTrue("calls: " + journey.server.calls(), ShadowDialog.getLatestDialog() instanceof MessageBox);
            assertEquals("No cheque with this Sayad id.", ((MessageBox) ShadowDialog.getLatestDialog()).controller.message.toString());
            field().assertExists(null);
        }
    }

    private SemanticsNodeInteraction text(String text) {
        return compose.onNode(FiltersKt.hasText(text, false, false), false);
    }

    private SemanticsNodeInteraction field() {
        return compose.onNode(FiltersKt.hasSetTextAction(), false);
    }

    private void waitFor(String text) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && compose.onAllNodes(FiltersKt.hasText(text, false, false), false).fetchSemanticsNodes(false, "").isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            compose.waitForIdle();
            Thread.sleep(20);
        }
        assertTrue(text + " is shown (calls: " + journey.server.calls() + ")",
                !compose.onAllNodes(FiltersKt.hasText(text, false, false), false).fetchSemanticsNodes(false, "").isEmpty());
    }
}
