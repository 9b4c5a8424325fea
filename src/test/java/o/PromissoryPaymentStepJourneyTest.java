package o;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.AppStartRun;
import mobile.banking.JourneyRule;
import mobile.banking.activity.ChequeSettingListActivity;
import mobile.banking.activity.RegisterPromissoryActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.RegisterPromissoryAmountFragment;
import mobile.banking.fragment.RegisterPromissoryDetailsInformationFragment;
import mobile.banking.fragment.RegisterPromissoryPaymentFragment;
import mobile.banking.fragment.RegisterPromissoryPreviewFragment;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Java copy of the note's payment step (o.PromissoryPaymentFragment) in promissory_nav's payment place: a note drawn
 * up and its digest signed on the preview from the cheque menu's issue row (14), as PromissoryIssueJourneyTest; the nav
 * host makes the copy for the payment step, which sends the preview's signature with the device's certificate and the
 * picked deposit (promissory/promissory-finalize); the result step follows with the signed document kept to save.
 */
@RunWith(RobolectricTestRunner.class)
public class PromissoryPaymentStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Before
    public void setUp() throws Exception {
        androidkeystore.AndroidKeyStoreStandIn.emptyStore();
    }

    @Test
    public void theCopyPaysForTheSignedNote() throws Exception {
        AppStartRun.logIn();
        java.lang.reflect.Method have = mobile.banking.activity.PromissoryInquiryJourneyTest.class.getDeclaredMethod("haveACertificate");
        have.setAccessible(true);
        have.invoke(null);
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
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostPromissory);
        FragmentManager steps = host.getChildFragmentManager();
        steps.setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return RegisterPromissoryPaymentFragment.class.getName().equals(className)
                        ? new PromissoryPaymentFragment() : super.instantiate(classLoader, className);
            }
        });

        RegisterPromissoryAmountFragment amount = (RegisterPromissoryAmountFragment) steps.getPrimaryNavigationFragment();
        amount.binding.amountLayout.valueInput.setText("40000000");
        amount.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RegisterPromissoryDetailsInformationFragment details = (RegisterPromissoryDetailsInformationFragment) steps.getPrimaryNavigationFragment();
        details.binding.addressLayout.addressInput.setText("20 North Avenue");
        details.binding.receiverLayout.nationalCodeInput.setText("0012345679");
        details.binding.receiverLayout.mobileNumberInput.setText("09120000001");
        details.binding.receiverLayout.receiverNameInput.setText("Ali Rezaei");
        details.binding.receiverLayout.receiverAddressInput.setText("1 Main Street");
        details.binding.okButton.clickableLayout.performClick();
        waitFor("the bank's answer opens the preview", () -> steps.getPrimaryNavigationFragment() instanceof RegisterPromissoryPreviewFragment);
        RegisterPromissoryPreviewFragment preview = (RegisterPromissoryPreviewFragment) steps.getPrimaryNavigationFragment();
        preview.binding.confirmCheckBox.setChecked(true);
        preview.binding.okButton.clickableLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the payment copy is shown", steps.getPrimaryNavigationFragment() instanceof PromissoryPaymentFragment);
        View payment = steps.getPrimaryNavigationFragment().requireView();
        payment.findViewById(R.id.deposit_text).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        // the picker's choice, which this copy reads from the picker's static field
        mobile.banking.activity.EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("deposit", deposit));
        ((android.widget.EditText) payment.findViewById(R.id.deposit_description_input)).setText("stamp duty");
        payment.findViewById(R.id.pay_button).performClick();
        waitFor("the issued note shows its result",
                () -> steps.getPrimaryNavigationFragment() instanceof mobile.banking.fragment.RegisterPromissoryResultStatusFragment);

        assertTrue(journey.server.calls().contains("promissory/promissory-finalize 200"));
        assertTrue("the signed document is kept to save", screen.pdfContent != null);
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
