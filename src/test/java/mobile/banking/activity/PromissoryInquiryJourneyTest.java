package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;

import dagger.hilt.internal.GeneratedComponentManager;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.ConfirmPromissoryDetailsFragment;
import mobile.banking.fragment.PromissoryInquiryFragment;
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel;
import mobile.banking.rest.entity.DigitalCertificateRequestEntity;
import mobile.banking.rest.entity.DigitalCertificateRequestResponseModel;
import mobile.banking.rest.service.apiService.DigitalCertificateApiService;
import mobile.banking.viewmodel.DigitalCertificateViewModel;
import o.DepositServiceProvider;
import o.KeyStoreHelper;
import o.UiUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.HiltGraph;
import support.Resource;

/**
 * The promissory inquiry from the cheque menu: with a certificate of the stand-in bank on the device (asked for as the
 * certificate screen asks, through DigitalCertificateViewModel and o.KeyStoreHelper), the menu's guarantee row (17)
 * has the bank check the certificate (promissory/validate-digital-certificate-for-promissory); its answer opens
 * RegisterPromissoryActivity at PromissoryInquiryFragment, whose note id and national code go to promissory/inquiry;
 * the note found is shown to confirm (ConfirmPromissoryDetailsFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class PromissoryInquiryJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Before
    public void setUp() throws Exception {
        androidkeystore.AndroidKeyStoreStandIn.emptyStore();
    }

    @Test
    public void aNoteInquiredByItsIdIsShownToConfirm() throws Exception {
        logIn();
        haveACertificate();

        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int row = -1;
        for (int i = 0; i < menu.listView.getAdapter().getCount(); i++) {
            Object item = menu.listView.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == 17) {
                row = i;
            }
        }
        assertTrue("the menu lists the guarantee row", row >= 0);
        menu.listView.performItemClick(null, row, row);
        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(menu).getNextStartedActivity();
            if (opened != null && !RegisterPromissoryActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the certificate's answer opens the promissory screen (calls: " + journey.server.calls() + ")", opened);

        RegisterPromissoryActivity screen = Robolectric.buildActivity(RegisterPromissoryActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the inquiry is the first step", current(screen) instanceof PromissoryInquiryFragment);
        PromissoryInquiryFragment inquiry = (PromissoryInquiryFragment) current(screen);
        inquiry.binding.inquiryIdInput.setText("1405100000000001");
        inquiry.binding.nationalCodeInput.setText("0023456787");
        inquiry.binding.submitButton.submitButton.performClick();

        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(screen) instanceof ConfirmPromissoryDetailsFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the note is shown to confirm (calls: " + journey.server.calls() + ")", current(screen) instanceof ConfirmPromissoryDetailsFragment);
        assertTrue(journey.server.calls().contains("promissory/inquiry 200"));
        ConfirmPromissoryDetailsFragment confirm = (ConfirmPromissoryDetailsFragment) current(screen);
        assertEquals("1405100000000001", confirm.binding.layoutUniqueNumber.views.valueView.getText().toString());
        assertEquals("Ali Rezaei", confirm.binding.layoutPayTo.views.valueView.getText().toString());
        assertEquals(View.VISIBLE, confirm.binding.confirmButton.getVisibility());
    }

    /** The bank issues sara99 a certificate for this device, kept in the device's keystore and its dates stored (as the certificate screen does). */
    static void haveACertificate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HiltGraph graph = (HiltGraph) ((GeneratedComponentManager<?>) app).generatedComponent();
        DigitalCertificateViewModel certificates = new DigitalCertificateViewModel(app, new DepositServiceProvider(graph.api(DigitalCertificateApiService.class)));
        certificates.inquireCertificate(UiUtils.getDeviceId());
        DigitalCertificateInquiryResponseModel inquiry = await(certificates.getInquiryResult()).data;
        certificates.requestCertificate(new DigitalCertificateRequestEntity(UiUtils.getDeviceId(), "phone", "102-810-1002-1",
                KeyStoreHelper.createCertificateRequest(inquiry.getCustomerInfo())));
        DigitalCertificateRequestResponseModel issued = await(certificates.getRequestResult()).data;
        assertNotNull("the bank issued the certificate", issued);
        KeyStoreHelper.storeCertificate(CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(java.util.Base64.getMimeDecoder().decode(issued.getCertificate()))));
        issued.setCertificate(null);
        mobile.banking.util.PrefUtil.save(app, issued);
    }

    private static <T> Resource<T> await(LiveData<Resource<T>> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (result.getValue() == null || result.getValue().status == Resource.Status.LOADING)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("answered: " + (result.getValue() == null ? null : result.getValue().message), Resource.Status.SUCCESS, result.getValue().status);
        return result.getValue();
    }

    /** The step that the activity's nav host shows now. */
    static Fragment current(RegisterPromissoryActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostPromissory);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
