package support;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import java.security.cert.X509Certificate;
import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.activity.ChequeSettingListActivity;
import mobile.banking.activity.DigitalCertificateActivity;
import mobile.banking.activity.EntitySourceDepositSelectActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.AddDigitalCertificateFragment;
import mobile.banking.fragment.MyDigitalCertificateFragment;
import o.KeyStoreHelper;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Java copy of the certificate request step (support.DigitalCertificateFragment) in digital_certificate_nav's
 * request place (held by the built AddDigitalCertificateFragment; the copy is put there for this run only): from the
 * cheque menu's certificate offer, the customer's certificate screen inquires and opens the request with the price;
 * without a deposit the confirmation is refused; a picked deposit leads to the confirmation of the customer; its
 * submit makes the key pair and request, the bank's CA signs it, the certificate is kept and the screen goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalCertificateStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Before
    public void setUp() throws Exception {
        androidkeystore.AndroidKeyStoreStandIn.emptyStore();
    }

    @Test
    public void theCopyRequestsACertificateThatTheBankSigns() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int row = -1;
        for (int i = 0; i < menu.listView.getAdapter().getCount(); i++) {
            Object item = menu.listView.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == 17) row = i;
        }
        menu.listView.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        while (opened != null && !DigitalCertificateActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(menu).getNextStartedActivity();
        }
        assertNotNull("the offer opens the certificate screen", opened);

        DigitalCertificateActivity screen = Robolectric.buildActivity(DigitalCertificateActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostDigitalCertificate);
        FragmentManager steps = host.getChildFragmentManager();
        steps.setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return AddDigitalCertificateFragment.class.getName().equals(className)
                        ? new DigitalCertificateFragment() : super.instantiate(classLoader, className);
            }
        });
        MyDigitalCertificateFragment mine = (MyDigitalCertificateFragment) steps.getPrimaryNavigationFragment();
        mine.getBinding().addCertificateButton.button.performClick();
        waitUntil(() -> steps.getPrimaryNavigationFragment() instanceof DigitalCertificateFragment);
        assertTrue("the inquiry opens the copy (calls: " + journey.server.calls() + ")", steps.getPrimaryNavigationFragment() instanceof DigitalCertificateFragment);

        View add = steps.getPrimaryNavigationFragment().requireView();
        assertEquals("500,000", ((TextView) add.findViewById(R.id.priceInfo).findViewById(R.id.textRowValue)).getText().toString());
        add.findViewById(R.id.installButton).performClick();
        assertEquals("without a deposit the form stays", View.VISIBLE, add.findViewById(R.id.formLayout).getVisibility());

        add.findViewById(R.id.infoButton).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(EntitySourceDepositSelectActivity.class.getName(), picker.getComponent().getClassName());
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent());
        add.findViewById(R.id.installButton).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.confirmLayout).getVisibility());
        assertEquals("0023456787", ((TextView) add.findViewById(R.id.nationalCodeRow).findViewById(R.id.textRowValue)).getText().toString());
        add.findViewById(R.id.confirmButton).findViewById(R.id.clickable_layout).performClick();

        waitUntil(() -> steps.getPrimaryNavigationFragment() instanceof MyDigitalCertificateFragment);
        assertTrue("the issued certificate brings the screen back (calls: " + journey.server.calls() + ")",
                steps.getPrimaryNavigationFragment() instanceof MyDigitalCertificateFragment);
        assertTrue(journey.server.calls().contains("digital-certificate/digital-certificate-request 200"));
        X509Certificate kept = (X509Certificate) KeyStoreHelper.getCertificate();
        assertNotNull("the certificate is kept in the keystore", kept);
        assertEquals("CN=Bank stand-in CA", kept.getIssuerX500Principal().getName());
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
