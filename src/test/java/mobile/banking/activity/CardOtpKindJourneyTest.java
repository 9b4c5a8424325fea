package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import enums.CardOtpType;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import menu.MenuItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import state.AppState;
import support.ListItem;

/**
 * A card's second-PIN kind on CardOTPListActivity: a customer whose cards take no one-time PIN asks for one from the
 * settings' card operations (item 6); the answer of the card list (o.CardActionRequest) offers the activation
 * (o.CardActionRequest$1), whose button opens CardOTPListActivity. The one-time kind chosen on sara99's card sends
 * ChangePinValidationStateRequest, the stand-in bank keeps the kind, and the answer reaches o.CardStatusChangeAction,
 * which gives the session's card the new kind and redraws the list (CardOTPListActivity$2).
 */
@RunWith(RobolectricTestRunner.class)
public class CardOtpKindJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theKindChosenIsTheCardsAfterTheAnswer() throws Exception {
        journey.server.setPin2Kind(CARD, "Static"); // sara99's only card takes its own second PIN alone
        logIn();
        AppState.cards.clear();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 22) row = i;
        }
        while (shadowOf(settings).getNextStartedActivity() != null) ; // the screens that the login started
        settings.listView.performItemClick(null, row, row);
        CardOperationListActivity operations =
                Robolectric.buildActivity(CardOperationListActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        int otp = -1;
        for (int i = 0; i < operations.adapter.getCount(); i++) {
            if (operations.adapter.getItem(i) instanceof MenuItem && operations.adapter.getItem(i).id == 6) otp = i;
        }
        operations.listView.performItemClick(null, otp, otp);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(ShadowDialog.getLatestDialog() instanceof o.MessageBox)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no card takes one-time PINs: the activation is offered (calls: " + journey.server.calls() + ")",
                ShadowDialog.getLatestDialog() instanceof o.MessageBox);
        ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(operations).getNextStartedActivity();
        if (opened == null) opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the activation opens a screen", opened);
        assertEquals(CardOTPListActivity.class.getName(), opened.getComponent().getClassName());

        CardOTPListActivity kinds = Robolectric.buildActivity(CardOTPListActivity.class, opened).setup().get();
        ListView shown = kinds.findViewById(R.id.mainListView);
        View card = shown.getAdapter().getView(0, null, shown);
        card.findViewById(R.id.pinOTPRadio).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AppState.cards.get(0).otpType != CardOtpType.Otp) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the card's kind (calls: " + journey.server.calls() + ")", CardOtpType.Otp, AppState.cards.get(0).otpType);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the redrawn row shows it", ((RadioButton) shown.getAdapter().getView(0, null, shown).findViewById(R.id.pinOTPRadio)).isChecked());
    }
}
