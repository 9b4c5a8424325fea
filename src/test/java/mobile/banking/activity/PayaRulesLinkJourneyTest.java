package mobile.banking.activity;

import static mobile.banking.AppStartRun.loadDeposit;
import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The Paya and Satna rules link of the deposit transfer form: shown with the bank tab's Paya/Satna choice, its tap
 * (o.OpenPayaRulesListener) opens WebViewWithObservationActivity for the bank's text PAYA_CYCLE_WITH_CSS, which the
 * page asks of the stand-in bank (load/loadHtml) and shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PayaRulesLinkJourneyTest {
    private static final String SOURCE = "102-810-1002-1";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theRulesLinkOfTheBankTabShowsThePayaAndSatnaRules() throws Exception {
        logIn();
        Deposit deposit = loadDeposit(journey.server, SOURCE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositTransferActivity.class);
        open.putExtra("deposit", deposit);
        open.putExtra("showSourceButton", true);
        DepositTransferActivity form = Robolectric.buildActivity(DepositTransferActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.radioGroupSelector.check(R.id.deposit_transfer_to_bank_radio);
        form.radioButtonPaya.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the bank tab shows the rules link", View.VISIBLE, form.textViewRules.getVisibility());

        form.textViewRules.performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertNotNull("the rules link opens a page", next);
        assertEquals(WebViewWithObservationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PAYA_CYCLE_WITH_CSS", next.getStringExtra("web-view-key-type"));

        WebViewWithObservationActivity page = Robolectric.buildActivity(WebViewWithObservationActivity.class, next).setup().get();
        ShadowWebView.LoadDataWithBaseURL shown = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && shown == null) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(page.webView).getLastLoadDataWithBaseURL();
            Thread.sleep(20);
        }
        assertNotNull("the page shows the bank's text (calls: " + journey.server.calls() + ")", shown);
        assertTrue(shown.data, shown.data.contains("Paya transfers are settled in the cycles"));
    }
}
