package common;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.activity.InquirySayadIDAndSeriesSerialActivity;
import mobile.banking.activity.SayadChequeInquiryBaseTypeActivity;
import mobile.banking.activity.SayadChequeInquiryReceiversActivity;
import mobile.banking.activity.SayadChequeInquiryReceiversDetailActivity;
import mobile.banking.activity.SayadChequeRegisterActivity;
import mobile.banking.activity.SayadChequeStatusReportActivity;
import mobile.banking.activity.SayadChequeTransferReceiversActivity;
import mobile.banking.activity.SayadConfirmReportListActivity;
import mobile.banking.activity.ScanSayadChequeQRActivity;
import mobile.banking.database.entity.sayad.PichakChequeConfirmReport;
import mobile.banking.view.InputRowComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The first commit's handlers of the built Sayad screens, which no built file names (each screen holds the place with
 * its own lambda or a listener written for the build): each is set on its screen here and runs the screen's job.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadHandlersJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    /** o.InquirySayadClickListener opens the series/serial info box; o.InquirySayadDialogClickListener closes it. */
    @Test
    public void theInfoBoxOfTheSeriesSerialInquiryOpensAndCloses() throws Exception {
        logIn();
        InquirySayadIDAndSeriesSerialActivity form = Robolectric.buildActivity(InquirySayadIDAndSeriesSerialActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        new o.InquirySayadClickListener(form).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog info = ShadowDialog.getLatestDialog();
        assertNotNull("the info box is shown", info);
        assertTrue(info.isShowing());
        assertNotNull("it holds the series/serial help", info.findViewById(R.id.constraintRoot));
        new o.InquirySayadDialogClickListener().onClick(info, DialogInterface.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("its button closes it", info.isShowing());
    }

    /** o.ReceiversClickListener sends the receivers inquiry of the filled form; its answer lists the holder. */
    @Test
    public void theReceiversListenerSendsTheInquiry() throws Exception {
        logIn();
        SayadChequeInquiryReceiversActivity screen = Robolectric.buildActivity(SayadChequeInquiryReceiversActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        InputRowComponent.setTextValue(screen.binding.sayadIdRow, "1234567890123456");
        screen.binding.amountRow.valueInput.setText("75000000");
        screen.binding.typeField.performClick();
        android.widget.ListView types = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ListView.class);
        types.performItemClick(types.getChildAt(0), 0, 0);
        screen.binding.dueDateField.performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 303, new Intent().putExtra("date", "1405/12/01"));
        screen.binding.idCodeEdit.setText("0023456787");
        new o.ReceiversClickListener(screen).onClick(null);
        Intent[] opened = new Intent[1];
        waitFor("the answer opens the receivers", () -> {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && SayadChequeInquiryReceiversDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
    }

    /** o.SayadRequestClickListener runs the form's submit step, whose check stops an empty form before any request. */
    @Test
    public void theRequestListenerStopsAnEmptyForm() throws Exception {
        logIn();
        SayadChequeInquiryReceiversActivity screen = Robolectric.buildActivity(SayadChequeInquiryReceiversActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int before = journey.server.calls().size();
        new o.SayadRequestClickListener(screen).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("the form's error is shown", shown != null && shown.isShowing());
        assertEquals("nothing is sent", before, journey.server.calls().size());
    }

    /** common.SayadChequeBaseTypeClickListener runs the form's inquiry: the cheque's status opens. */
    @Test
    public void theBaseTypeListenerInquiresTheCheque() throws Exception {
        logIn();
        SayadChequeInquiryBaseTypeActivity form = Robolectric.buildActivity(SayadChequeInquiryBaseTypeActivity.class,
                new Intent().putExtra("CHEQUE_INQUIRY_REQUEST_MODEL", 22)).setup().get();
        InputRowComponent.setTextValue(form.dataBinding.inputRow, "1234567890123456");
        new SayadChequeBaseTypeClickListener(form).onClick(null);
        Intent[] opened = new Intent[1];
        waitFor("the answer opens the cheque's status", () -> {
            Intent next = shadowOf(form).getNextStartedActivity();
            if (next != null && SayadChequeStatusReportActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
    }

    /**
     * common.SayadLevel3ClickListener runs the receiver's name inquiry of the national id typed; common.SayadLevel3EditorListener
     * takes the keyboard's "next" only.
     */
    @Test
    public void theLevel3ListenersInquireTheReceiversName() throws Exception {
        logIn();
        SayadChequeTransferReceiversActivity receivers = Robolectric.buildActivity(SayadChequeTransferReceiversActivity.class, new Intent()).setup().get();
        receivers.binding.typeField.setText(o.CustomerTypeMapper.getCustomerTypes()[0].title);
        receivers.binding.idCodeInput.setText("0023456787");
        assertFalse("another key action is not taken",
                new SayadLevel3EditorListener(receivers).onEditorAction(receivers.binding.idCodeInput, EditorInfo.IME_ACTION_DONE, null));
        assertTrue("next is taken",
                new SayadLevel3EditorListener(receivers).onEditorAction(receivers.binding.idCodeInput, EditorInfo.IME_ACTION_NEXT, null));
        new SayadLevel3ClickListener(receivers).onClick(null);
        waitFor("the receiver's name is filled", () -> !InputRowComponent.getText(receivers.binding.inquiryLayout.nameRow).isEmpty());
    }

    /**
     * common.SayadLevel1ClickListener and common.StartSayadScanRunnable open the cheque's QR scanner (request 1107) once
     * the camera may be used; o.ScanSayadChequeContract opens the same scanner and hands its text to its callback.
     */
    @Test
    public void theScanHandlersOpenTheScanner() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SayadChequeRegisterActivity cheque = Robolectric.buildActivity(SayadChequeRegisterActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        new SayadLevel1ClickListener(cheque).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(cheque).getNextStartedActivityForResult();
        assertEquals("the camera is asked for first", 1302, asked.requestCode);
        shadowOf(cheque).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult scan = shadowOf(cheque).getNextStartedActivityForResult();
        assertNotNull("the scanner opens", scan);
        assertEquals(ScanSayadChequeQRActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(1107, scan.requestCode);

        new StartSayadScanRunnable(cheque).run();
        scan = shadowOf(cheque).getNextStartedActivityForResult();
        assertEquals(ScanSayadChequeQRActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(1107, scan.requestCode);

        String[] scanned = new String[1];
        o.ScanSayadChequeContract contract = new o.ScanSayadChequeContract(text -> {
            scanned[0] = text;
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(ScanSayadChequeQRActivity.class.getName(), contract.createIntent(cheque, kotlin.Unit.INSTANCE).getComponent().getClassName());
        contract.parseResult(Activity.RESULT_CANCELED, new Intent().putExtra("SCAN_RESULT", "0000"));
        assertEquals("a cancelled scan gives nothing", null, scanned[0]);
        contract.parseResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "1234567890123456"));
        assertEquals("1234567890123456", scanned[0]);
    }

    /**
     * o.SayadReportListObserver refreshes the accept report list on a change; common.SayadConfirmRadioListener refilters
     * it when the status filter changes.
     */
    @Test
    public void theConfirmReportListRefreshesAndFilters() throws Exception {
        logIn();
        SayadConfirmReportListActivity list = Robolectric.buildActivity(SayadConfirmReportListActivity.class, new Intent()).setup().get();
        waitFor("the stored reports are read", () -> list.items != null);
        ArrayList<PichakChequeConfirmReport> reports = new ArrayList<>();
        reports.add(new PichakChequeConfirmReport(7, "1234567890123456", "017", enums.ReportStatus.Accepted.getValue(),
                "200001", "A12", "75000000", "1405/12/01", null, null, null, "1405/01/10", "10:00"));
        list.items = reports;
        list.getBinding().acceptedCheckBox.setChecked(true);
        new o.SayadReportListObserver(list).onChanged(reports);
        assertEquals("the accepted cheque is listed", 1, list.transactionAdapter.getCount());
        list.getBinding().acceptedCheckBox.setChecked(false);
        new SayadConfirmRadioListener(list).onCheckedChanged(null, 0);
        assertEquals("without the accepted filter it is not", 0, list.transactionAdapter.getCount());
    }

    private static <T extends android.view.View> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(what + " (calls: " + journey.server.calls() + ")", done.getAsBoolean());
    }
}
