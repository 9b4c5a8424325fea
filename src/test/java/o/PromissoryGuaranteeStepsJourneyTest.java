package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.AppStartRun;
import mobile.banking.JourneyRule;
import mobile.banking.activity.ChequeSettingListActivity;
import mobile.banking.activity.EntitySourceDepositSelectActivity;
import mobile.banking.activity.RegisterPromissoryActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.ConfirmPromissoryDetailsFragment;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A guarantee through the Java copies of its steps: the cheque menu's guarantee row (17) opens RegisterPromissoryActivity
 * (as PromissoryGuaranteeJourneyTest); the nav host makes the copies for promissory_nav's guarantee form
 * (o.PromissoryGuaranteeRegisterFragment) and its preview (o.PromissoryGuaranteeFragment). The form copy takes the
 * deposit from the picker and the address and registers the guarantee (promissory/guarantee/register); its answer opens
 * the preview copy, whose signature button signs the guarantee's digest and finalizes it with that signature and the
 * device's certificate (promissory/guarantee/finalize); the result step follows.
 */
@RunWith(RobolectricTestRunner.class)
public class PromissoryGuaranteeStepsJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Before
    public void setUp() throws Exception {
        androidkeystore.AndroidKeyStoreStandIn.emptyStore();
    }

    @Test
    public void theCopiesRegisterAndSignAGuarantee() throws Exception {
        AppStartRun.logIn();
        java.lang.reflect.Method have = mobile.banking.activity.PromissoryInquiryJourneyTest.class.getDeclaredMethod("haveACertificate");
        have.setAccessible(true);
        have.invoke(null);
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < menu.listView.getAdapter().getCount(); i++) {
            Object item = menu.listView.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == 17) {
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
                if (mobile.banking.fragment.PromissoryGuaranteeRegisterFragment.class.getName().equals(className)) {
                    return new PromissoryGuaranteeRegisterFragment();
                }
                if (mobile.banking.fragment.PromissoryGuaranteePreviewFragment.class.getName().equals(className)) {
                    return new PromissoryGuaranteeFragment();
                }
                return super.instantiate(classLoader, className);
            }
        });

        mobile.banking.fragment.PromissoryInquiryFragment inquiry = (mobile.banking.fragment.PromissoryInquiryFragment) steps.getPrimaryNavigationFragment();
        inquiry.binding.inquiryIdInput.setText("1405100000000002");
        inquiry.binding.nationalCodeInput.setText("0012345679");
        inquiry.binding.submitButton.submitButton.performClick();
        waitFor("the note is shown to confirm", () -> steps.getPrimaryNavigationFragment() instanceof ConfirmPromissoryDetailsFragment);
        ((ConfirmPromissoryDetailsFragment) steps.getPrimaryNavigationFragment()).binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the form copy is shown", steps.getPrimaryNavigationFragment() instanceof PromissoryGuaranteeRegisterFragment);
        View form = steps.getPrimaryNavigationFragment().requireView();
        form.findViewById(R.id.deposit_button).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(EntitySourceDepositSelectActivity.class.getName(), picker.getComponent().getClassName());
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        // the picker's choice, which this copy reads from the picker's static field
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("deposit", deposit));
        ((EditText) form.findViewById(R.id.address_value)).setText("20 North Avenue");
        form.findViewById(R.id.submit_button).findViewById(R.id.submitButton).performClick();
        waitFor("the registered guarantee opens the preview copy", () -> steps.getPrimaryNavigationFragment() instanceof PromissoryGuaranteeFragment);

        PromissoryGuaranteeFragment preview = (PromissoryGuaranteeFragment) steps.getPrimaryNavigationFragment();
        assertTrue(journey.server.calls().contains("promissory/guarantee/register 200"));
        assertEquals(screen.getString(R.string.promissory_guarantor_info), preview.getBinding().guarantorInfoText.getText().toString());
        preview.getBinding().confirmCheckBox.setChecked(true);
        preview.getBinding().okButton.clickableLayout.performClick();
        waitFor("the signed guarantee shows its result",
                () -> steps.getPrimaryNavigationFragment() instanceof mobile.banking.fragment.RegisterPromissoryResultStatusFragment);
        assertTrue(journey.server.calls().contains("promissory/guarantee/finalize 200"));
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
