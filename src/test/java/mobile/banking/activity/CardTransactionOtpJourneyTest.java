package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import state.AppState;

/**
 * A card transaction's dynamic password (the balance screen's button): the card, one-time capable in the bank's card
 * list, asks through the mobile bank (o.CardOtpWithMbsRunnable); the first time the mobile bank's authentication
 * verifies the mobile, and the card's one-time second PIN that the stand-in bank holds is shown; asked again, the
 * verified mobile kept encrypted in the profile goes with the request at once and the PIN is shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTransactionOtpJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String MOBILE = "09120000002";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDynamicPasswordButtonShowsTheCardsOneTimePin() throws Exception {
        logIn();
        AppState.cards.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (common.DatabaseManager.instance == null) {
            common.DatabaseManager.instance = new common.DatabaseManager();
        }
        common.DatabaseManager.instance.sourceCardTable.save(card);
        ActivityController<BalanceActivity> balanceScreen = Robolectric.buildActivity(BalanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class).putExtra("card", card)).setup();
        BalanceActivity balance = balanceScreen.get();
        balance.findViewById(R.id.cardTransactionRequestPassword).performClick();

        Intent authentication = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && authentication == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            authentication = shadowOf(balance).getNextStartedActivity();
        }
        assertNotNull("a profile with no verified mobile goes through the authentication", authentication);
        assertEquals(ActivationCodeRequestInMBSActivity.class.getName(), authentication.getComponent().getClassName());
        ActivationCodeRequestInMBSActivity request = Robolectric.buildActivity(ActivationCodeRequestInMBSActivity.class, authentication).setup().get();
        request.findViewById(R.id.buttonActivation).performClick();
        Intent opened = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ActivationCodeVerifyInMBSActivity verify = Robolectric.buildActivity(ActivationCodeVerifyInMBSActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        verify.sendBroadcast(new Intent(verify.getPackageName() + ".CodeSmsReceived").putExtra("verificationCode", journey.server.otpSentTo(MOBILE)));
        shadowOf(Looper.getMainLooper()).idle();
        verify.findViewById(R.id.activationCodeConfirm).performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !verify.isFinishing()) {
            // one task at a time: the screen below comes back as soon as the verify screen finishes, as on a phone
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(20);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        balanceScreen.resume();
        String pin = waitUntilShown(1);
        assertNotNull("the card's one-time second PIN is shown", pin);

        balance.findViewById(R.id.cardTransactionRequestPassword).performClick();
        assertEquals("asked again, the PIN is shown at once", pin, waitUntilShown(2));
    }

    /** The card's PIN at the bank once that many shown dialogs show it (null: not by then). */
    private String waitUntilShown(int times) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            String pin = journey.server.dynamicPin2Of(CARD);
            int shown = 0;
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView message = dialog.findViewById(android.R.id.message);
                if (pin != null && message != null && pin.equals(String.valueOf(message.getText()))) shown++;
            }
            if (shown >= times) return pin;
            Thread.sleep(20);
        }
        return null;
    }
}
