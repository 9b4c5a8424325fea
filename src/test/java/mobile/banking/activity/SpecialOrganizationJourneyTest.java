package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;


import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import entity.BillPaymentReport;
import o.BranchListItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The special organizations' bill: the deposit tab's bill cell opens the bill menu (BillActivity's graph, for a bill
 * paid from a deposit), whose special organizations' bill opens SpecialOrganizationActivity; a tap on its organization row asks the stand-in for the organizations and opens
 * the picker; the picked organization's fields come from the stand-in; the filled form gets a payment id and opens
 * the confirm screen with the payment's record, whose OK sends the transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialOrganizationJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";
    private static final String ORGANIZATION_DEPOSIT = "101-810-1001-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBillMenusSpecialOrganizationGetsAPaymentIdAndOpensTheConfirmation() throws Exception {
        SpecialOrganizationActivity screen = openFormWithTheOrganization();
        long balance = journey.server.balanceOf(DEPOSIT);
        fill(screen, "1500000");
        screen.actionButton.performClick();

        Intent confirm = waitForStart(screen, SpecialOrganizationConfirmActivity.class);
        assertNotNull("the form opens the confirmation (shown: " + shown() + ")", confirm);
        BillPaymentReport record = (BillPaymentReport) confirm.getSerializableExtra("organization_transfer_temp_data");
        assertNotNull("the stand-in's payment id", record.paymentId);
        assertTrue(record.paymentId.startsWith("11"));
        assertEquals("City University", record.depositOwnerName);
        assertEquals(ORGANIZATION_DEPOSIT, record.depositNumber);
        assertEquals(DEPOSIT, record.sourceDepositNumber);
        assertEquals("1500000", record.amount);
        assertEquals(2, record.getKeyValues().size());
        assertEquals("the payment id moves nothing", balance, journey.server.balanceOf(DEPOSIT));

        // the confirmation's OK sends the transfer under that payment id
        SpecialOrganizationConfirmActivity confirmation = Robolectric.buildActivity(SpecialOrganizationConfirmActivity.class, confirm).setup().get();
        confirmation.performOkClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(DEPOSIT) == balance) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the amount left the deposit (shown: " + shown() + ")", balance - 1_500_000L, journey.server.balanceOf(DEPOSIT));
    }

    /** The source's and the destination's descriptions are kept each under its own field of the record. */
    @Test
    public void theDescriptionsKeepTheirOwnFields() throws Exception {
        SpecialOrganizationActivity screen = openFormWithTheOrganization();
        fill(screen, "1500000");
        screen.sourceDescEdit.setText("tuition");
        screen.destinationDescEdit.setText("term fee");
        screen.actionButton.performClick();

        Intent confirm = waitForStart(screen, SpecialOrganizationConfirmActivity.class);
        assertNotNull("the form opens the confirmation (shown: " + shown() + ")", confirm);
        BillPaymentReport record = (BillPaymentReport) confirm.getSerializableExtra("organization_transfer_temp_data");
        assertEquals("tuition", record.sourceDescription);
        assertEquals("term fee", record.destinationDescription);
    }

    /** An amount above the deposit's balance: the stand-in gives no payment id, the record is marked failed. */
    @Test
    public void anAmountAboveTheBalanceIsRefusedAndTheRecordFails() throws Exception {
        SpecialOrganizationActivity screen = openFormWithTheOrganization();
        fill(screen, "900000000000");
        screen.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (screen.transaction == null || !"F".equals(screen.transaction.status))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the record is marked failed (shown: " + shown() + ")", "F", screen.transaction.status);
        assertNull("no confirmation", waitForStart(screen, SpecialOrganizationConfirmActivity.class, 500));
    }

    private SpecialOrganizationActivity openFormWithTheOrganization() throws Exception {
        logIn();
        // the deposit tab's bill cell opens the bill menu for a bill paid from the deposit, whose special organizations' bill
        // opens the form
        Intent special = DepositTabCellsJourneyTest.fromBillMenu(R.id.viewSpecialBill, SpecialOrganizationActivity.class);
        assertNotNull("the special organizations' bill opens its form", special);

        SpecialOrganizationActivity screen = Robolectric.buildActivity(SpecialOrganizationActivity.class, special).setup().get();
        screen.organizationLayout.performClick();
        Intent picker = waitForStart(screen, EntitySpecialOrganizationSelectActivity.class);
        assertNotNull("the organizations' answer opens the picker (shown: " + shown() + ")", picker);

        EntitySpecialOrganizationSelectActivity select = Robolectric.buildActivity(EntitySpecialOrganizationSelectActivity.class, picker).setup().get();
        ArrayList<BranchListItem> rows = select.buildRows();
        BranchListItem university = null;
        for (BranchListItem row : rows) {
            if (ORGANIZATION_DEPOSIT.equals(((mobile.banking.rest.entity.OrganizationListResponseModel) row.data).getDepositNumber())) {
                university = row;
            }
        }
        assertNotNull("the picker lists the stand-in's organization", university);
        select.onItemSelected(university);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, shadowOf(select).getResultIntent());

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && screen.rowsLayout.getChildCount() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the organization's two fields (shown: " + shown() + ")", 2, screen.rowsLayout.getChildCount());
        return screen;
    }

    private static void fill(SpecialOrganizationActivity screen, String amount) {
        for (int i = 0; i < screen.rowsLayout.getChildCount(); i++) {
            ((EditText) ((LinearLayout) screen.rowsLayout.getChildAt(i)).findViewById(R.id.editValue)).setText("40" + i);
        }
        screen.amountLayout.valueInput.setText(amount);
    }

    private static Intent waitForStart(Activity from, Class<?> screen) throws InterruptedException {
        return waitForStart(from, screen, 15_000);
    }

    private static Intent waitForStart(Activity from, Class<?> screen, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            if (next == null) Thread.sleep(20);
        }
        return null;
    }

    /** What the app showed last: its toast, else its newest dialog's message. */
    private static String shown() {
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return toast + " / " + (dialog == null ? null : String.valueOf(org.robolectric.shadows.ShadowDialog.class.cast(shadowOf(dialog)).getTitle()));
    }
}
