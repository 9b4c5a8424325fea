package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;

import java.math.BigDecimal;
import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.DigitalChequeIssueDetailsFragment;
import mobile.banking.fragment.DigitalChequeIssuePreviewFragment;
import mobile.banking.fragment.DigitalChequeReceiversFragment;
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.viewmodel.DigitalChequeIssueViewModel;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Kotlin copy of the digital cheque issue's receivers step (mobile.banking.fragment.DigitalChequeReceiversFragment)
 * in the receivers place of digital_cheque_issue_nav (held by o.SayadChequeReceiversFragment), for this run only: the
 * cheque menu's row 29 opens DigitalChequeIssueActivity. The copy adds no receiver itself (its type button goes to a
 * guarantor and signer step that no graph holds), so the request of the form step (DigitalChequeIssueJourneyTest) with
 * one receiver is put into the view model: the copy shows the request's receivers, and its submit fetches the deposit's
 * signers (deposit/inquiry-beneficiaries) and opens the built preview, whose OK issues the cheque.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeReceiversStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCopySubmitsTheRequestsReceiversToThePreview() throws Exception {
        NavHostFragment host = openCopy(true);
        DigitalChequeReceiversFragment copy = (DigitalChequeReceiversFragment) current(host);
        assertEquals("the request's receiver is listed", View.VISIBLE, copy.binding.receiversLayout.getVisibility());
        assertEquals(1, copy.binding.receiversRecyclerView.getAdapter().getItemCount());

        copy.binding.submitButton.getButton().performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(host) instanceof DigitalChequeIssuePreviewFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the preview is shown (calls: " + journey.server.calls() + ")", current(host) instanceof DigitalChequeIssuePreviewFragment);
        DigitalChequeIssuePreviewFragment preview = (DigitalChequeIssuePreviewFragment) current(host);
        assertFalse("the deposit's signers are in the request", preview.getViewModel().getRequestEntity().getSigners().isEmpty());
        preview.binding.getOkLayout().clickableLayout.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(host) instanceof DigitalChequeIssueDetailsFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the details of the issued cheque are shown (calls: " + journey.server.calls() + ")", current(host) instanceof DigitalChequeIssueDetailsFragment);
        assertEquals("the bank holds the cheque, the receiver its holder", "0012345679", journey.server.holderOf("4234567890123461"));
    }

    @Test
    public void anEmptyReceiversListIsNotSubmitted() throws Exception {
        NavHostFragment host = openCopy(false);
        DigitalChequeReceiversFragment copy = (DigitalChequeReceiversFragment) current(host);
        copy.binding.submitButton.getButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(copy.getString(R.string.digital_cheque_list_is_empty_message),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue("the copy stays", current(host) instanceof DigitalChequeReceiversFragment);
        assertFalse("no signers are asked for", journey.server.calls().toString().contains("inquiry-beneficiaries"));
    }

    private NavHostFragment openCopy(boolean withReceiver) throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalChequeIssueActivity screen = Robolectric.buildActivity(DigitalChequeIssueActivity.class, tapRow(menu, 29)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (o.SayadChequeReceiversFragment.class.getName().equals(className)) {
                    return new DigitalChequeReceiversFragment();
                }
                return super.instantiate(classLoader, className);
            }
        });
        // the form step's request (its own journey fills it through the form) and, standing for the guarantor and
        // signer step no graph holds, one receiver
        DigitalChequeIssueViewModel model = ((o.DigitalChequeBasicInfoFragment) current(host)).getViewModel();
        IssueDigitalChequeRequestEntity request = new IssueDigitalChequeRequestEntity();
        request.setDepositNumber("102-810-1002-1");
        request.setSayadId("4234567890123461");
        request.setAmount(new BigDecimal("2500000"));
        request.setDueDate("1499/01/15");
        request.setReason("GOOD");
        if (withReceiver) {
            DigitalChequeGuarantorAndSignerNetworkModel receiver = new DigitalChequeGuarantorAndSignerNetworkModel();
            receiver.setIdType(1);
            receiver.setIdCode("0012345679");
            receiver.setName("Ali Rezaei");
            ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> receivers = new ArrayList<>();
            receivers.add(receiver);
            request.setReceivers(receivers);
        }
        model.entityLiveData.setValue(request);
        host.getNavController().navigate(R.id.digitalChequeReceiversFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the copy stands in the receivers place", current(host) instanceof DigitalChequeReceiversFragment);
        return host;
    }

    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
