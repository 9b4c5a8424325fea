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
import android.widget.ListView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.view.InputRowComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering a paper Sayad cheque from the cheque menu: its register row (1) opens SayadChequeRegisterActivity;
 * sara99 fills in a sheet of her cheque book (Sayad id, series and serial, amount, due date from the date picker,
 * description and a reason from the reason list), signs it herself, names Ali as its receiver and registers it from
 * the preview; the stand-in bank registers the cheque to Ali, so that a Sayad inquiry finds it, and the receipt opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadChequeRegisterJourneyTest {
    private static final String SAYAD_ID = "8234567890123459";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDrawerRegistersAChequeToItsReceiver() throws Exception {
        logIn();
        // as the home screen does after login: the post-login config is fetched, whose Sayad reasons the reason list offers
        support.PodTokenRefresher.start();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && support.PostLoginConfigCache.Companion.getConfig() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        Intent opened = tapRow(menu, menu.listView, 1, SayadChequeRegisterActivity.class);

        SayadChequeRegisterActivity cheque = Robolectric.buildActivity(SayadChequeRegisterActivity.class, opened).setup().get();
        InputRowComponent.setTextValue(cheque.binding.serialInput, SAYAD_ID);
        cheque.binding.firstPartLayout.inputLayout.editText.setText("B34");
        cheque.binding.secondPartLayout.inputLayout.editText.setText("200003");
        cheque.binding.amountLayout.valueInput.setText("15000000");
        cheque.binding.dateView.performClick();
        Intent picker = waitFor(cheque, DatePickerActivity.class);
        assertNotNull("the date opens the date picker", picker);
        shadowOf(cheque).receiveResult(picker, 303, new Intent().putExtra("date", "1405/10/15"));
        cheque.binding.descriptionRow.binding.valueText.setText("Rent of Azar");
        cheque.binding.reasonView.findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        cheque.binding.okButton.performClick();
        opened = waitFor(cheque, SayadChequeRegisterSignersActivity.class);
        assertNotNull("ok opens the signers step: " + cheque.viewModel.errorMessage.getValue(), opened);

        SayadChequeRegisterSignersActivity signers = Robolectric.buildActivity(SayadChequeRegisterSignersActivity.class, opened).setup().get();
        signers.binding.typeField.setText(o.CustomerTypeMapper.getCustomerTypes()[0].title);
        signers.binding.idCodeInput.setText("0023456787");
        signers.binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        signers.binding.nextButton.performClick();
        opened = waitFor(signers, SayadChequeRegisterReceiversActivity.class);
        assertNotNull("next opens the receivers step", opened);

        SayadChequeRegisterReceiversActivity receivers = Robolectric.buildActivity(SayadChequeRegisterReceiversActivity.class, opened).setup().get();
        receivers.binding.typeField.setText(o.CustomerTypeMapper.getCustomerTypes()[0].title);
        receivers.binding.idCodeInput.setText("0012345679");
        InputRowComponent.setTextValue(receivers.binding.inquiryLayout.nameRow, "Ali Rezaei");
        InputRowComponent.setTextValue(receivers.binding.inquiryLayout.shahabRow, "1000000012345679");
        receivers.binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        receivers.binding.nextButton.performClick();
        opened = waitFor(receivers, SayadChequeRegisterPreviewActivity.class);
        assertNotNull("next opens the preview", opened);

        SayadChequeRegisterPreviewActivity preview = Robolectric.buildActivity(SayadChequeRegisterPreviewActivity.class, opened).setup().get();
        preview.binding.orientationModeLayout.submitButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.holderOf(SAYAD_ID) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the cheque is registered to Ali (sent: " + journey.server.calls() + ")", "0012345679", journey.server.holderOf(SAYAD_ID));
        end = System.currentTimeMillis() + 15_000;
        Dialog answer = null;
        while (System.currentTimeMillis() < end && ((answer = ShadowDialog.getLatestDialog()) == null
                || !answer.isShowing() || answer.findViewById(R.id.okButton) == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the bank's answer is shown", answer);
        answer.findViewById(R.id.okButton).performClick();
        assertNotNull("its OK opens the receipt", waitFor(preview, SayadChequeRegisterDetailPreviewActivity.class));

        // the answer handler keeps the cheque's report (saved in the background): the Sayad report menu's list shows it
        java.util.List<o.SayadChequeRegisterReport> shown = new java.util.ArrayList<>();
        end = System.currentTimeMillis() + 10_000;
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            SayadRegisterReportListActivity list = Robolectric.buildActivity(SayadRegisterReportListActivity.class, new Intent()).setup().get();
            for (int i = 0; i < 25 && shown.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                shown = list.loadItems();
            }
        }
        assertEquals("the report list shows the cheque", 1, shown.size());
        assertEquals(SAYAD_ID, shown.get(0).getSayadId());
    }

    @Test
    public void aReportOpenedAgainListsItsSignerOnce() throws Exception {
        logIn();
        SayadRegisterReportListActivity list = Robolectric.buildActivity(SayadRegisterReportListActivity.class, new Intent()).setup().get();
        java.util.ArrayList<String> signers = new java.util.ArrayList<>();
        signers.add("0023456787");
        o.SayadChequeRegisterReport report = new o.SayadChequeRegisterReport(null, "057", null, signers, SAYAD_ID, "200003", "B34",
                15000000L, "1405/10/15", "Rent of Azar", null, null, 1, "1404/10/01", "10:30");
        list.openDetail(report, 0L);
        list.openDetail(report, 0L);
        SayadChequeRegisterDetailPreviewActivity receipt = Robolectric.buildActivity(SayadChequeRegisterDetailPreviewActivity.class, new Intent()).setup().get();
        assertEquals("the receipt lists the report's one signer",
                1, ((mobile.banking.viewmodel.SayadChequeRegisterPreviewViewModel) receipt.viewModel).getSigners().size());
    }

    private static Intent tapRow(Activity screen, ListView rows, int id, Class<?> target) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == id) {
                row = i;
            }
        }
        assertTrue("the menu lists row " + id, row >= 0);
        rows.performItemClick(rows, row, row);
        Intent opened = waitFor(screen, target);
        assertNotNull("row " + id + " opens " + target.getSimpleName(), opened);
        return opened;
    }

    private static Intent waitFor(Activity screen, Class<?> target) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && target.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
