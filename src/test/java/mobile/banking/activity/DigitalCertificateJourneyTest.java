package mobile.banking.activity;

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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.security.cert.X509Certificate;
import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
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
 * The digital certificate, from the cheque menu: a promissory row without a certificate on the device offers to register
 * one, which opens DigitalCertificateActivity at MyDigitalCertificateFragment; its add button asks the bank
 * (existence inquiry) and goes on to AddDigitalCertificateFragment with the price and the customer's details; a deposit
 * is picked, the confirmation shows the customer, and the confirm makes a key pair and a certificate request in the
 * device's keystore (o.KeyStoreHelper); the bank's CA signs it, the app keeps the certificate and the screen is back at
 * the customer's certificate, now listing its dates. A kept certificate's delete action, once confirmed, has the bank
 * revoke it (DigitalCertificateViewModel.userDelete); the certificate and its key leave the keystore and the screen
 * shows none.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalCertificateJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Before
    public void setUp() throws Exception {
        androidkeystore.AndroidKeyStoreStandIn.emptyStore();
    }

    @Test
    public void aRequestedCertificateIsSignedByTheBankAndListed() throws Exception {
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
        MyDigitalCertificateFragment mine = (MyDigitalCertificateFragment) current(screen);
        assertEquals(View.VISIBLE, mine.getBinding().emptyStateLayout.getVisibility());
        mine.getBinding().addCertificateButton.button.performClick();
        waitUntil(() -> current(screen) instanceof AddDigitalCertificateFragment);
        assertTrue("the inquiry opens the request (calls: " + journey.server.calls() + ")", current(screen) instanceof AddDigitalCertificateFragment);

        AddDigitalCertificateFragment add = (AddDigitalCertificateFragment) current(screen);
        assertEquals("500,000", add.getBinding().priceInfo.priceRow.valueText.getText().toString());
        add.getBinding().infoButton.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent());
        add.getBinding().installButton.performClick();
        assertEquals("0023456787", add.getBinding().nationalCodeRow.valueText.getText().toString());
        add.getBinding().confirmButton.clickableLayout.performClick();

        waitUntil(() -> current(screen) instanceof MyDigitalCertificateFragment);
        assertTrue("the issued certificate brings the screen back (calls: " + journey.server.calls() + ")", current(screen) instanceof MyDigitalCertificateFragment);
        assertTrue(journey.server.calls().contains("digital-certificate/digital-certificate-request 200"));
        X509Certificate kept = (X509Certificate) KeyStoreHelper.getCertificate();
        assertNotNull("the certificate is kept in the keystore", kept);
        assertEquals("CN=Bank stand-in CA", kept.getIssuerX500Principal().getName());
        assertTrue(kept.getSubjectX500Principal().getName().contains("Sara Moradi"));
        mine = (MyDigitalCertificateFragment) current(screen);
        assertEquals(View.VISIBLE, mine.getBinding().certificateDetailsLayout.getVisibility());
        assertEquals(new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()),
                mine.getBinding().issueDateRow.binding.valueTextView.getText().toString());
    }

    @Test
    public void aKeptCertificateIsRevoked() throws Exception {
        logIn();
        PromissoryInquiryJourneyTest.haveACertificate();
        DigitalCertificateActivity screen = Robolectric.buildActivity(DigitalCertificateActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MyDigitalCertificateFragment mine = (MyDigitalCertificateFragment) current(screen);
        assertEquals(View.VISIBLE, mine.getBinding().certificateDetailsLayout.getVisibility());
        mine.getBinding().certificateActionView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> mine.getBinding().emptyStateLayout.getVisibility() == View.VISIBLE);
        assertTrue(journey.server.calls().contains("digital-certificate/revoke-certificate-by-national-code 200"));
        assertEquals("the screen shows no certificate", View.VISIBLE, mine.getBinding().emptyStateLayout.getVisibility());
        assertEquals("the kept certificate is gone", null, KeyStoreHelper.getCertificate());
    }

    private static Fragment current(DigitalCertificateActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostDigitalCertificate);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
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
