package mobile.banking.activity;

import static mobile.banking.AppStartRun.loadDeposit;
import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
 * The try again of the rules page: the deposit transfer form's Paya/Satna rules link opens WebViewWithObservationActivity,
 * whose text the bank is out of reach for; the page shows its loading view's try again, whose tap
 * (o.WebViewClickListener -> handleClick -> loadContent) asks the bank again and, the bank now in reach, shows the text.
 */
@RunWith(RobolectricTestRunner.class)
public class PayaRulesPageTryAgainJourneyTest {
    private static final String SOURCE = "102-810-1002-1";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void tryAgainLoadsTheRulesOnceTheBankIsInReach() throws Exception {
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
        form.textViewRules.performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertNotNull("the rules link opens a page", next);

        WebViewAbstractActivity.cachedHtml = ""; // no text kept from an earlier page of this process
        String bank = System.getProperty("bank.url");
        int closed;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("bank.url", "http://127.0.0.1:" + closed + "/MobileBankingServer/"); // the bank out of reach: a port of this machine that nothing holds
        WebViewWithObservationActivity page = Robolectric.buildActivity(WebViewWithObservationActivity.class, next).setup().get();
        View tryAgain = page.loadingView.findViewById(R.id.try_again_layout);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && tryAgain.getVisibility() != View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.setProperty("bank.url", bank);
        assertEquals("the page offers to try again", View.VISIBLE, tryAgain.getVisibility());
        assertNull("no text shown", shadowOf(page.webView).getLastLoadDataWithBaseURL());

        tryAgain.performClick();
        ShadowWebView.LoadDataWithBaseURL shown = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && shown == null) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(page.webView).getLastLoadDataWithBaseURL();
            Thread.sleep(20);
        }
        assertNotNull("try again shows the bank's text (calls: " + journey.server.calls() + ")", shown);
        assertTrue(shown.data, shown.data.contains("Paya transfers are settled in the cycles"));
        assertEquals(View.VISIBLE, page.webView.getVisibility());
    }
}
