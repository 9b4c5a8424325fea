package o;

import static org.junit.Assert.assertFalse;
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
 * The Java copy of the note's preview step (o.PromissoryPreviewFragment) in promissory_nav's preview place (held by the
 * built RegisterPromissoryPreviewFragment; the copy is put there for this run only): a note drawn up from the cheque
 * menu's issue row (14) with a certificate on the device, the bank's answer opens the copy with the note's rows; its signature button waits for the terms
 * box, and once they are ticked it keeps the note's digest on the screen and goes on to the payment step.
 */
@RunWith(RobolectricTestRunner.class)
public class PromissoryPreviewStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Before
    public void setUp() throws Exception {
        androidkeystore.AndroidKeyStoreStandIn.emptyStore();
    }

    @Test
    public void theCopyGoesOnToThePaymentOnceTheTermsAreTicked() throws Exception {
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
                return RegisterPromissoryPreviewFragment.class.getName().equals(className)
                        ? new PromissoryPreviewFragment() : super.instantiate(classLoader, className);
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
        waitFor("the bank's answer opens the preview copy", () -> steps.getPrimaryNavigationFragment() instanceof PromissoryPreviewFragment);
        View preview = steps.getPrimaryNavigationFragment().requireView();
        View sign = preview.findViewById(R.id.ok_button).findViewById(R.id.clickable_layout);
        assertFalse("the signature button waits for the terms", sign.isEnabled());
        sign.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("unticked terms keep the preview", steps.getPrimaryNavigationFragment() instanceof PromissoryPreviewFragment);
        ((android.widget.CheckBox) preview.findViewById(R.id.confirm_check_box)).setChecked(true);
        assertTrue(sign.isEnabled());
        sign.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the payment step follows", steps.getPrimaryNavigationFragment() instanceof RegisterPromissoryPaymentFragment);
        assertTrue("the note's digest is kept for the payment", screen.digest != null && !screen.digest.isEmpty());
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
