package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.PromissoryInquiryJourneyTest.current;
import static mobile.banking.activity.PromissoryInquiryJourneyTest.haveACertificate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.RegisterPromissoryAmountFragment;
import mobile.banking.fragment.RegisterPromissoryDetailsInformationFragment;
import mobile.banking.fragment.RegisterPromissoryPaymentFragment;
import mobile.banking.fragment.RegisterPromissoryPreviewFragment;
import mobile.banking.fragment.RegisterPromissoryResultStatusFragment;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The issued note's signed document is saved: a note drawn up, signed and paid from the cheque menu's issue row (14),
 * as PromissoryIssueJourneyTest, ends on the result step (RegisterPromissoryResultStatusFragment), whose button asks
 * for storage (GeneralActivity.requestPermission, request 1307, through PermissionActivity); once granted the fragment
 * hands the bank's signed document (the finalize answer's multiSignedPdf, kept by the screen) to o.PdfExporter, which
 * writes it decoded into the Downloads folder as safteh_<date>.pdf.
 */
@RunWith(RobolectricTestRunner.class)
public class PromissoryPdfSaveJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Before
    public void setUp() throws Exception {
        androidkeystore.AndroidKeyStoreStandIn.emptyStore();
    }

    @Test
    public void theResultStepSavesTheSignedDocument() throws Exception {
        logIn();
        haveACertificate();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < menu.listView.getAdapter().getCount(); i++) {
            Object item = menu.listView.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == 14) {
                menu.listView.performItemClick(null, i, i);
            }
        }
        Intent[] opened = new Intent[1];
        waitFor("the promissory screen opens", () -> {
            for (Intent next = shadowOf(menu).getNextStartedActivity(); opened[0] == null && next != null; next = shadowOf(menu).getNextStartedActivity()) {
                opened[0] = RegisterPromissoryActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return opened[0] != null;
        });
        RegisterPromissoryActivity screen = Robolectric.buildActivity(RegisterPromissoryActivity.class, opened[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RegisterPromissoryAmountFragment amount = (RegisterPromissoryAmountFragment) current(screen);
        amount.binding.amountLayout.valueInput.setText("40000000");
        amount.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RegisterPromissoryDetailsInformationFragment details = (RegisterPromissoryDetailsInformationFragment) current(screen);
        details.binding.addressLayout.addressInput.setText("20 North Avenue");
        details.binding.receiverLayout.nationalCodeInput.setText("0012345679");
        details.binding.receiverLayout.mobileNumberInput.setText("09120000001");
        details.binding.receiverLayout.receiverNameInput.setText("Ali Rezaei");
        details.binding.receiverLayout.receiverAddressInput.setText("1 Main Street");
        details.binding.okButton.clickableLayout.performClick();
        waitFor("the bank's answer opens the preview", () -> current(screen) instanceof RegisterPromissoryPreviewFragment);
        RegisterPromissoryPreviewFragment preview = (RegisterPromissoryPreviewFragment) current(screen);
        preview.binding.confirmCheckBox.setChecked(true);
        preview.binding.okButton.clickableLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RegisterPromissoryPaymentFragment payment = (RegisterPromissoryPaymentFragment) current(screen);
        payment.binding.depositText.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("deposit", deposit));
        payment.binding.depositDescriptionInput.setText("stamp duty");
        payment.binding.payButton.performClick();
        waitFor("the issued note shows its result", () -> current(screen) instanceof RegisterPromissoryResultStatusFragment);
        String signed = screen.pdfContent;
        assertNotNull("the bank's signed document is kept", signed);

        RegisterPromissoryResultStatusFragment result = (RegisterPromissoryResultStatusFragment) current(screen);
        result.binding.resultButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the save asks for storage", ask);
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(1307, ask.getIntExtra("permission_key", 0));
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.startsWith("safteh_") && name.endsWith(".pdf"));
        assertNotNull(saved);
        assertEquals("one document saved", 1, saved.length);
        String written = new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8);
        assertEquals("the file holds the signed document, decoded",
                new String(java.util.Base64.getDecoder().decode(signed), StandardCharsets.UTF_8), written);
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
