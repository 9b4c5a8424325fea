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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import common.DatabaseManager;
import entity.ChargeCardTransaction;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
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
 * The kept charge PIN reports of the operators other than Irancell (whose report ChargeCardReportJourneyTest opens): a
 * PIN of each is bought with a card (as CardChargeJourneyTest buys one: the form ChargeCardActivity2, its confirmation);
 * the report menu's charge row and its sheet's first row open the charge report list (ChargeCardReportListActivity),
 * whose operator tab lists that operator's purchase and opens its own report screen (Hamrah:
 * HamrahChargeCardReportActivity, Talia: TaliaChargeCardReportActivity, Rightel: RightelChargeCardReportActivity), which
 * shows the PIN that the bank gave.
 */
@RunWith(RobolectricTestRunner.class)
public class OperatorChargeReportJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void eachOtherOperatorsKeptPinOpensInItsOwnReport() throws Exception {
        logIn();
        PodTokenRefresher.start();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && OperatorConfig.getRightelPinCharges().isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // the operator rows of the charge form after Irancell (1 MCI, 2 Talia, 3 Rightel), with their report tabs and screens
        int[] tabs = {R.id.mci_radio, R.id.talia_radio, R.id.rightel_radio};
        Class<?>[] screens = {HamrahChargeCardReportActivity.class, TaliaChargeCardReportActivity.class,
                RightelChargeCardReportActivity.class};
        String[] pins = new String[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            pins[i] = buyPin(i + 1);
        }

        ReportMainActivity menu = Robolectric.buildActivity(ReportMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportMainActivity.class)).setup().get();
        int row = 0;
        while (!menu.adapter.items.get(row).text.startsWith(menu.getString(R.string.charge_internet))) {
            row++;
        }
        menu.listView.performItemClick(menu.adapter.getView(row, null, menu.listView), row, row);
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), menu.getString(R.string.card_chargeCard));
        Intent listIntent = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the charge sheet opens the charge report list", listIntent);
        ChargeCardReportListActivity list = Robolectric.buildActivity(ChargeCardReportListActivity.class, listIntent).setup().get();
        for (int i = 0; i < tabs.length; i++) {
            list.operatorSegment.check(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            ListView rows = list.findViewById(R.id.reportListView);
            assertEquals("one purchase under tab " + i, 1, rows.getAdapter().getCount());
            rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
            Intent opened = shadowOf(list).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            CardReportActivity report = (CardReportActivity) Robolectric.buildActivity(
                    screens[i].asSubclass(CardReportActivity.class), opened).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screens[i].getSimpleName() + " shows the PIN " + pins[i], hasText(report.contentPanel, pins[i]));
        }
    }

    /** A PIN of the form's operator row at that index bought with sara99's card; the PIN that the bank gave. */
    private static String buyPin(int operator) throws Exception {
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.sourceCardTable.save(card);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChargeCardActivity2.class);
        open.putExtra("card", card);
        ChargeCardActivity2 form = Robolectric.buildActivity(ChargeCardActivity2.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioButton) form.findViewById(R.id.indirectRadioButton)).setChecked(true);
        form.operatorButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class).performItemClick(null, operator, operator);
        shadowOf(Looper.getMainLooper()).idle();
        form.amountButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.transactionOkButton).performClick();

        Intent confirmIntent = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && confirmIntent == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(form).getNextStartedActivity()) != null) {
                if (ChargeCardConfirmActivity.class.getName().equals(next.getComponent().getClassName())) {
                    confirmIntent = next;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull("the confirmation of operator " + operator, confirmIntent);
        ChargeCardConfirmActivity confirm = Robolectric.buildActivity(ChargeCardConfirmActivity.class, confirmIntent).setup().get();
        ((EditText) confirm.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) confirm.findViewById(R.id.cvv2EditText)).setText("456");
        confirm.findViewById(R.id.transactionOkButton).performClick();
        while (System.currentTimeMillis() < end + 15_000 && (confirm.transaction == null
                || ((ChargeCardTransaction) confirm.transaction).pin == null || ((ChargeCardTransaction) confirm.transaction).pin.isEmpty())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        String pin = ((ChargeCardTransaction) confirm.transaction).pin;
        assertTrue("the PIN of operator " + operator + ": " + pin, pin.matches("\\d+"));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        return pin;
    }

    private static void click(View root, String text) {
        View view = withText(root, text);
        assertNotNull("shown: " + text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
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

    private static boolean hasText(View view, String text) {
        return withText(view, text) != null;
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
}
