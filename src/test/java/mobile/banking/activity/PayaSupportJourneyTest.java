package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The other banks' support page: the Satna list form (SatnaListActivity) shows the bank phone notice
 * (BankUtil.addBankTelInfo); its tap fetches the page under "paya_support" from the bank's texts, keeps it and opens
 * WebViewPayaSupportActivity, which shows that page.
 */
@RunWith(RobolectricTestRunner.class)
public class PayaSupportJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theNoticesTapShowsTheBanksSupportPage() throws Exception {
        logIn();
        SatnaListActivity form = Robolectric.buildActivity(SatnaListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.textViewInfoContent).performClick();
        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(form).getNextStartedActivity();
            if (next != null && WebViewPayaSupportActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened = next;
            }
            Thread.sleep(20);
        }
        assertNotNull("the page fetched opens the support screen (calls: " + journey.server.calls() + ")", opened);

        WebViewPayaSupportActivity page = Robolectric.buildActivity(WebViewPayaSupportActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = findWebView(page.getWindow().getDecorView());
        String shown = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("Other Bank 021-8000"));
        assertEquals(page.getString(R.string.bankTelList), page.getScreenTitle());
    }

    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
