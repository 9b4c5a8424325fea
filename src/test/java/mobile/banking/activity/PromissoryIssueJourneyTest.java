package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.PromissoryInquiryJourneyTest.current;
import static mobile.banking.activity.PromissoryInquiryJourneyTest.haveACertificate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.RegisterPromissoryAmountFragment;
import mobile.banking.fragment.RegisterPromissoryDetailsInformationFragment;
import mobile.banking.fragment.RegisterPromissoryPaymentFragment;
import mobile.banking.fragment.RegisterPromissoryPreviewFragment;
import mobile.banking.fragment.RegisterPromissoryResultStatusFragment;
import mobile.banking.viewmodel.PromissoryViewModel;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Resource;

/**
 * A new note from the cheque menu's issue row (14): the certificate checked, the amount, the issuer's address and the
 * receiver drawn up (promissory/promissory-request), the preview confirmed and signed with the device's certificate key,
 * the price paid from a picked deposit (promissory/promissory-finalize); the result step shows the new note, which is then
 * among the customer's notes.
 */
@RunWith(RobolectricTestRunner.class)
public class PromissoryIssueJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Before
    public void setUp() throws Exception {
        androidkeystore.AndroidKeyStoreStandIn.emptyStore();
    }

    @Test
    public void aNoteIsDrawnUpSignedAndPaid() throws Exception {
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

        String id = ((RegisterPromissoryResultStatusFragment) current(screen)).binding.promissoryIdRow.binding.valueText.getText().toString();
        PromissoryViewModel viewModel = payment.getViewModel();
        viewModel.fetchMyPromissoryInquiries();
        waitFor("the customer's notes come", () -> viewModel.getMyInquiryListLiveData().getValue() != null
                && viewModel.getMyInquiryListLiveData().getValue().status == Resource.Status.SUCCESS);
        assertTrue("the new note " + id + " is among the customer's notes", viewModel.getMyInquiryListLiveData().getValue().data
                .getPromissoryList().stream().anyMatch(note -> id.equals(note.getPromissoryId()) && Long.valueOf(40000000L).equals(note.getAmount())));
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
