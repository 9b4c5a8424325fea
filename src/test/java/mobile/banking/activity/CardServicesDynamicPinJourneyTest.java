package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import entity.ConfigManager;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.util.AppUtil;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A card screen's dynamic password in the card-services session: after the card password's login (CardPasswordActivity,
 * the secondary profile, whose login type is "1"), the balance screen's dynamic password button asks the card's
 * one-time second PIN under the Harim scheme (o.CardOtpUtil.requestOtpByHarim2: CardOTPByHarim2Request with
 * mb.HarimOtpRequestData) on the transaction channel; the stand-in bank sends the PIN to the card owner's mobile.
 */
@RunWith(RobolectricTestRunner.class)
public class CardServicesDynamicPinJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String MOBILE = "09120000002";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBalanceScreensDynamicPasswordIsSentToTheCardOwner() throws Exception {
        ConfigManager.get(true).setPassword("4862");
        CardPasswordActivity login = Robolectric.buildActivity(CardPasswordActivity.class, new Intent()).setup().get();
        login.passwordField.setText("4862");
        login.actionButton.performClick();
        Intent services = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && services == null) {
            shadowOf(Looper.getMainLooper()).idle();
            services = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (services == null) services = shadowOf(login).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the card password opens the services", services);
        assertTrue("the card-services session", AppUtil.isSecondaryProfile());

        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (common.DatabaseManager.instance == null) {
            common.DatabaseManager.instance = new common.DatabaseManager();
        }
        common.DatabaseManager.instance.sourceCardTable.save(card);
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class).putExtra("card", card)).setup().get();
        balance.findViewById(R.id.cardTransactionRequestPassword).performClick();

        String pin = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && pin == null) {
            shadowOf(Looper.getMainLooper()).idle();
            pin = journey.server.dynamicPin2Of(CARD);
            Thread.sleep(20);
        }
        assertNotNull("the bank made the card's one-time second PIN", pin);
        assertEquals("and sent it to the card owner's mobile", pin, journey.server.otpSentTo(MOBILE));
    }
}
