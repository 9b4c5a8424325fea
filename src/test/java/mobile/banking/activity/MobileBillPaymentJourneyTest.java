package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.BillSheetFragment;
import common.DepositCache;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.MCIBillConfirmFragment;
import mobile.banking.fragment.MCIBillInformationFragment;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A mobile line's bill paid from the bill screens: BillActivity's bill menu, the mobile bill's information, the inquiry
 * sheet (app.BillSheetFragment), whose end-of-period card goes on to the payment step (MCIBillConfirmFragment). From a
 * deposit the pay button pays the bill shown (bill/bill-payment-by-deposit) and the report opens; by card the card's
 * payment row (o.CardPaymentFragment) holds the second PIN, and a wrong one is refused by the bank, whose message is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileBillPaymentJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";
    private static final String MOBILE = "09120000001";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theEndOfPeriodBillIsPaidFromTheDepositAndReported() throws Exception {
        logIn();
        Deposit own = ownDeposit();
        long balance = journey.server.balanceOf(DEPOSIT);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BillActivity.class);
        open.putExtra("BILL_TYPE_PAYMENT", 0);
        open.putExtra("BILL_TYPE", common.BillType.MENU);
        open.putExtra("deposit", own);
        BillActivity bills = Robolectric.buildActivity(BillActivity.class, open).setup().get();
        MCIBillConfirmFragment confirm = confirmStep(bills);

        TextView amount = confirm.binding.billTicket.amountText;
        assertEquals("the bill shown", "1,250,000", amount.getText().toString());
        confirm.binding.payButton.performClick();
        waitFor(() -> journey.server.balanceOf(DEPOSIT) != balance && shadowOf(bills).peekNextStartedActivity() != null);
        assertEquals("the bill's amount left the deposit", balance - 1_250_000L, journey.server.balanceOf(DEPOSIT));
        Intent report = shadowOf(bills).getNextStartedActivity();
        assertNotNull("the payment's report opens", report);
        assertEquals(BillPaymentReportActivity.class.getName(), report.getComponent().getClassName());
        common.PaymentReport shown = (common.PaymentReport) report.getSerializableExtra("report");
        assertEquals("S", shown.getStatus());
        assertTrue("the bank's reference number is in the report", shown.getBillInfos().get(0).getReferenceNumber().length() > 0);
    }

    /**
     * By card: the payment row's receive-OTP asks the bank for the card's one-time second PIN (the card is among the
     * customer's cards with its second PIN set: harim/v1), which fills the row's code; pay then takes the bill from the
     * card's deposit and the report opens.
     */
    @Test
    public void theBillIsPaidByCardWithItsOneTimeSecondPin() throws Exception {
        logIn();
        BillActivity bills = Robolectric.buildActivity(BillActivity.class, cardBillIntent()).setup().get();
        MCIBillConfirmFragment confirm = confirmStep(bills);
        long balance = journey.server.balanceOf(DEPOSIT);
        o.CardPaymentFragment row = (o.CardPaymentFragment) bills.getSupportFragmentManager().findFragmentById(R.id.cardPaymentComponent);
        row.cardBinding.receiveOtpButton.performClick();
        waitFor(() -> row.cardBinding.otpEditText.getText().length() > 0);
        assertEquals("the one-time PIN the bank sent fills the row", journey.server.otpSentTo(journey.server.mobileOf("1002")), row.cardBinding.otpEditText.getText().toString());

        confirm.binding.payButton.performClick();
        waitFor(() -> shadowOf(bills).peekNextStartedActivity() != null);
        assertEquals("the bill's amount left the card's deposit", balance - 1_250_000L, journey.server.balanceOf(DEPOSIT));
        Intent report = shadowOf(bills).getNextStartedActivity();
        assertEquals(BillPaymentReportActivity.class.getName(), report.getComponent().getClassName());
    }

    /** By card, with a second PIN the bank does not know: nothing is paid, the bank's refusal is shown. */
    @Test
    public void aWrongSecondPinOfTheCardIsRefused() throws Exception {
        logIn();
        long balance = journey.server.balanceOf(DEPOSIT);
        BillActivity bills = Robolectric.buildActivity(BillActivity.class, cardBillIntent()).setup().get();
        MCIBillConfirmFragment confirm = confirmStep(bills);

        assertEquals(View.VISIBLE, confirm.binding.cardPaymentComponent.getVisibility());
        o.CardPaymentFragment row = (o.CardPaymentFragment) bills.getSupportFragmentManager().findFragmentById(R.id.cardPaymentComponent);
        assertNotNull("the card's payment row", row);
        row.cardBinding.otpEditText.setText("11111");
        confirm.binding.payButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof mobile.banking.dialog.AlertDialog2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the refusal is shown", dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("The card's second PIN, CVV2 or expiry date is wrong.", message.getText().toString());
        assertEquals("nothing was paid", balance, journey.server.balanceOf(DEPOSIT));
    }

    /**
     * By a card defined on the phone that is not among the customer's cards at the bank (card/list): the receive-OTP
     * asks for the second PIN by the bill payment's own request (harim/bill-payment), which the bank refuses; its
     * message is shown and no PIN is sent.
     */
    @Test
    public void aCardNotTheCustomersGetsNoOneTimePin() throws Exception {
        logIn();
        Intent open = cardBillIntent();
        open.putExtra("card", cardOf("5022291000000016"));
        BillActivity bills = Robolectric.buildActivity(BillActivity.class, open).setup().get();
        confirmStep(bills);
        o.CardPaymentFragment row = (o.CardPaymentFragment) bills.getSupportFragmentManager().findFragmentById(R.id.cardPaymentComponent);
        row.cardBinding.receiveOtpButton.performClick();
        waitFor(() -> "The card is not yours.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue("the bill payment's PIN request went to the bank (calls: " + journey.server.calls() + ")",
                journey.server.calls().stream().anyMatch(call -> call.contains("harim/bill-payment")));
        assertEquals("the bank's refusal is shown", "The card is not yours.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("no PIN was sent", 0, row.cardBinding.otpEditText.getText().length());
    }

    /** BillActivity's bill menu for a card (as the card tab's bill cell opens it), the card picked: sara99's card of DEPOSIT. */
    private static Intent cardBillIntent() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BillActivity.class);
        open.putExtra("BILL_TYPE_PAYMENT", 1);
        open.putExtra("BILL_TYPE", common.BillType.MENU);
        open.putExtra("card", cardOf("5022291000000024"));
        return open;
    }

    private static CardInfo cardOf(String number) {
        CardInfo card = new CardInfo();
        card.cardNumber = number;
        card.title = "Sara's card";
        card.cvv2 = "456";
        card.expireDate = "1409/06";
        return card;
    }

    /** The deposit as the deposit tab lists it after the login. */
    private static Deposit ownDeposit() throws Exception {
        Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().get();
        Deposit[] own = new Deposit[1];
        waitFor(() -> (own[0] = DepositCache.getDeposits().get(DEPOSIT)) != null);
        assertNotNull("the deposit tab listed the deposit", own[0]);
        return own[0];
    }

    /** The bill menu's mobile bill, the line typed and confirmed, the sheet's end-of-period card: the payment step. */
    private static MCIBillConfirmFragment confirmStep(BillActivity bills) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) bills.getSupportFragmentManager().findFragmentById(R.id.navHost);
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.viewMobileBill).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MCIBillInformationFragment information = (MCIBillInformationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        information.binding.mobileComponent.mobileValue.setText(MOBILE);
        information.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BillSheetFragment sheet = null;
        for (Fragment fragment : information.getChildFragmentManager().getFragments()) {
            if (fragment instanceof BillSheetFragment) {
                sheet = (BillSheetFragment) fragment;
            }
        }
        assertNotNull("the confirm opens the inquiry sheet", sheet);
        TextView mobileAmount = sheet.requireView().findViewById(R.id.mobileAmountText);
        waitFor(() -> mobileAmount.getText().length() > 0);
        sheet.requireView().findViewById(R.id.closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the end-of-period bill goes on to its payment", R.id.MCIBillConfirmFragment, host.getNavController().getCurrentDestination().getId());
        return (MCIBillConfirmFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
