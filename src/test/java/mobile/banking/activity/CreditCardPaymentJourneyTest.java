package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.CreditCardListJourneyTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A credit card paid from a deposit: the credit card screen's pay row opens the card choice; its OK sends
 * CreditCardAccountDetailRequest, whose answer (o.CreditCardDetailAction) opens CreditCardRequestActivity with the card's
 * debt; a deposit and an amount there send SetCreditCardPaymentRequest and the stand-in bank moves the money.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditCardPaymentJourneyTest {
    private static final String CARD = "6219861000000034";
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aCreditCardIsPaidFromADeposit() throws Exception {
        logIn();
        long balance = journey.server.balanceOf(DEPOSIT);
        CreditCardActivity menu = Robolectric.buildActivity(CreditCardActivity.class).setup().get();
        menu.findViewById(R.id.layout_pay).performClick();
        CreditCardRequestSelectActivity select = Robolectric.buildActivity(CreditCardRequestSelectActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        select.cardButton.performClick();
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        EntityCreditCardSelectActivity.selectedCard = card;
        shadowOf(select).receiveResult(shadowOf(select).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        select.findViewById(R.id.pay_ok_button).performClick();
        Intent detail = waitFor(select, CreditCardRequestActivity.class);
        assertNotNull("the card's detail opens the payment (calls: " + journey.server.calls() + ")", detail);

        CreditCardRequestActivity pay = Robolectric.buildActivity(CreditCardRequestActivity.class, detail).setup().get();
        assertEquals("35,000,000", pay.balanceView.getText().toString());
        pay.sourceDepositButton.performClick();
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        pay.amountField.setText("10,000,000");
        pay.findViewById(R.id.pay_ok_button).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(DEPOSIT) == balance) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(balance - 10_000_000L, journey.server.balanceOf(DEPOSIT));
        assertEquals(25_000_000L, journey.server.creditCardDebtOf(CARD));
    }
}
