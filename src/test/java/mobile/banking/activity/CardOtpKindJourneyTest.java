package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import enums.CardOtpType;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import state.AppState;

/**
 * A card's second-PIN kind on CardOTPListActivity (opened by the activation that the card operations' OTP item offers): the one-time kind chosen on sara99's card sends ChangePinValidationStateRequest, the stand-in
 * bank keeps the kind, and the answer reaches o.CardStatusChangeAction, which gives the session's card the new kind
 * and redraws the list (CardOTPListActivity$2).
 */
@RunWith(RobolectricTestRunner.class)
public class CardOtpKindJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theKindChosenIsTheCardsAfterTheAnswer() throws Exception {
        logIn();
        // the customer's cards from the bank, as the card operations' items fetch them (o.CardActionRequest keeps them)
        new mobile.banking.request.CardListRequest(o.CardOperation.CardBlock).execute();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AppState.cards.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank's cards are kept", AppState.cards.size() > 0);
        // the app opens this screen from the settings' card operations: their "receive card OTP" item (6) asks the bank's cards
        // (CardListRequest), whose answer (o.CardActionRequest), when no card takes one-time PINs, offers the activation
        // (o.CardActionRequest$1) that opens it; the stand-in bank's cards all take them, so it is opened here
        CardOTPListActivity kinds = Robolectric.buildActivity(CardOTPListActivity.class).setup().get();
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
