package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.ChequeTransferChainDetailFragment;
import mobile.banking.fragment.InquiryChequeTransferChainFragment;
import o.TransferChainInquiryFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Java copy of the cheque transfer chain's inquiry form (o.TransferChainInquiryFragment) in the start place of
 * cheque_transfer_chain_nav, for this run only: ChequeTransferChainActivity as ChequeTransferChainJourneyTest opens it;
 * the cheque type picked from the copy's list and the Sayad id typed go to the stand-in bank (pichak/transfers-chain),
 * whose answer takes the navigation to the chain.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeTransferChainInquiryStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCopyAsksForTheChainOfAHeldCheque() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChequeTransferChainActivity.class);
        ChequeTransferChainActivity screen = Robolectric.buildActivity(ChequeTransferChainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_view);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (InquiryChequeTransferChainFragment.class.getName().equals(className)) {
                    return new TransferChainInquiryFragment();
                }
                return super.instantiate(classLoader, className);
            }
        });
        host.getNavController().navigate(R.id.inquiryChequeTransferChainFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the copy stands in the inquiry place", current(host) instanceof TransferChainInquiryFragment);
        View form = current(host).requireView();

        // the cheque of bank-data.json drawn by Ali Rezaei (1001) and held by sara99
        form.findViewById(R.id.select_type_cheque_top_button).performClick();
        ListView types = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        types.performItemClick(types.getChildAt(0), 0, 0);
        EditText sayadId = ((mobile.banking.view.InputRowComponent) form.findViewById(R.id.layout_sayad_id)).binding.inputEditText;
        sayadId.setText("1234567890123456");
        form.findViewById(R.id.submitButton).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(host) instanceof ChequeTransferChainDetailFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the chain is shown (calls: " + journey.server.calls() + ")", current(host) instanceof ChequeTransferChainDetailFragment);
        assertTrue(journey.server.calls().contains("pichak/transfers-chain 200"));
    }

    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
