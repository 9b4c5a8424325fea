package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.DatabaseManager;
import entity.InternetChargeRecord;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.util.AlertUtil;
import model.CardInfo;
import o.OperatorConfig;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import support.PodTokenRefresher;

/**
 * An internet package bought with a card, from the card menu's charge sheet (InternetCardActivity, given the card as
 * ChargeSheetListener gives it): an operator (Irancell, the first) and a mobile number, the package button opens the
 * bank's package list (InternetPackageListActivity), whose first package is picked; the form's OK opens the confirmation
 * (InternetChargeConfirmActivity), whose OK with the card's second PIN and CVV2 sends the purchase. The stand-in bank
 * takes the package's price from the card's deposit; the answer handler o.InternetChargeHandler keeps its numbers on the
 * record and shows the result, and the internet package report (InternetChargeReportListActivity, its row
 * InternetReportActivity) shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetPackageJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String CARD_DEPOSIT = "102-810-1002-1";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aPackageBoughtWithTheCardIsPaidShownAndOnTheReport() throws Exception {
        logIn();
        // the post-login config (the operators of the charge forms), fetched by the app's own refresher as
        // CardChargeJourneyTest fetches it
        PodTokenRefresher.start();
        long configWait = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < configWait && OperatorConfig.getIrancellDirectCharges().isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        long before = journey.server.balanceOf(CARD_DEPOSIT);
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.expireDate = "1409/06";
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.sourceCardTable.save(card);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InternetCardActivity.class).putExtra("card", card);
        InternetCardActivity form = Robolectric.buildActivity(InternetCardActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.operatorButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> operators = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class);
        operators.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Irancell is picked", "2", String.valueOf(form.operatorButton.getTag()));
        form.mobileEditText.setText("09351234567");
        form.transactionExtraLayout.getChildAt(form.transactionExtraLayout.getChildCount() - 1).performClick();
        Intent listIntent = awaitStarted(form, InternetPackageListActivity.class);
        assertNotNull("the package list was opened (shown: " + newestDialogMessage() + ")", listIntent);

        InternetPackageListActivity list = Robolectric.buildActivity(InternetPackageListActivity.class, listIntent).setup().get();
        RecyclerView packages = list.binding.packageList;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (packages.getAdapter() == null || packages.getAdapter().getItemCount() == 0)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank's packages (calls: " + journey.server.calls() + ")", packages.getAdapter().getItemCount() > 0);
        packages.measure(0, 0);
        packages.layout(0, 0, 1000, 2000);
        packages.getChildAt(0).performClick();
        form.onActivityResult(1113, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        o.CardInfo picked = (o.CardInfo) shadowOf(list).getResultIntent().getExtras().get("key_pckage_select");

        form.findViewById(R.id.transactionOkButton).performClick();
        Intent confirmIntent = awaitStarted(form, InternetChargeConfirmActivity.class);
        assertNotNull("the confirmation was opened (shown: " + newestDialogMessage() + ")", confirmIntent);
        InternetChargeConfirmActivity confirm = Robolectric.buildActivity(InternetChargeConfirmActivity.class, confirmIntent).setup().get();
        ((EditText) confirm.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) confirm.findViewById(R.id.cvv2EditText)).setText("456");
        AlertUtil.lastMessage = null;
        confirm.findViewById(R.id.transactionOkButton).performClick();
        while (System.currentTimeMillis() < end + 15_000
                && (confirm.transaction == null || ((InternetChargeRecord) confirm.transaction).trackingNumber.isEmpty())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the purchase sent (shown: " + newestDialogMessage() + ")", confirm.transaction);
        InternetChargeRecord record = (InternetChargeRecord) confirm.transaction;
        assertEquals(record.getErrorMessage(), "S", record.status);
        assertTrue("the tracking number", record.trackingNumber.matches("\\d+"));
        assertEquals(picked.amount, record.amountWithVat);
        assertEquals(before - Long.parseLong(picked.amount), journey.server.balanceOf(CARD_DEPOSIT));
        while (System.currentTimeMillis() < end + 15_000 && AlertUtil.lastMessage == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the result shown: " + AlertUtil.lastMessage, String.valueOf(AlertUtil.lastMessage).contains(record.trackingNumber));
        assertEquals(AlertUtil.AlertType.Success, AlertUtil.lastType);

        InternetChargeReportListActivity reports = Robolectric.buildActivity(InternetChargeReportListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = reports.findViewById(R.id.reportListView);
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (((o.ReportListItem) rows.getAdapter().getItem(i)).recId == record.getRecId()) {
                row = i;
            }
        }
        assertTrue("the package is listed", row >= 0);
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, 0);
        Intent opened = shadowOf(reports).getNextStartedActivity();
        InternetReportActivity report = Robolectric.buildActivity(InternetReportActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View shown = report.getWindow().getDecorView();
        for (String field : new String[]{record.pinCode, record.serialNumber, record.trackingNumber, record.referenceNumber, picked.description}) {
            assertNotNull("the report shows " + field, withText(shown, field));
        }
        ViewGroup numberRow = (ViewGroup) withText(shown, "\u0634\u0645\u0627\u0631\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634").getParent();
        assertEquals("the transaction number is the answer's tracking code", record.trackingNumber, String.valueOf(((TextView) numberRow.getChildAt(1)).getText()));
        // the unlabelled row under the price with tax (after its divider) shows the package's amount as an amount
        String amount = String.format(java.util.Locale.ROOT, "%,d", Long.parseLong(record.amount));
        ViewGroup priceRow = (ViewGroup) withText(shown, amount).getParent(), panel = (ViewGroup) priceRow.getParent();
        assertNotNull("the amount row", withText(panel.getChildAt(panel.indexOfChild(priceRow) + 2), amount));
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The intent of the screen of that class that the activity starts within the wait (null: none). */
    private static Intent awaitStarted(Activity activity, Class<?> screen) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The message of the newest shown dialog that has a message view (null: none). */
    private static String newestDialogMessage() {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            TextView view = dialogs.get(i).findViewById(R.id.messageTextBlock);
            if (view != null && view.getText().length() > 0) {
                return String.valueOf(view.getText());
            }
        }
        return null;
    }
}
