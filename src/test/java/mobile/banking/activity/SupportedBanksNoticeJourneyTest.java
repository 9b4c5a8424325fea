package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.util.PrefUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The supported banks' notice of the card tab: the main menu (ServicesActivity) fetches the bank's "SUPPORTED_BANKS"
 * text as it opens and keeps it; the card tab (CardListNewActivity) then shows its notice bar, whose tap opens
 * WebViewWithLocalActivity with that text.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportedBanksNoticeJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCardTabsNoticeOpensTheSupportedBanksPage() throws Exception {
        // the preferences that PrefUtil reads are this app's (an earlier test's app may have left its own there),
        // as the answer handler that keeps the text (HtmlResultCallback) writes this app's
        support.PreferenceStore.preferences = null;
        logIn();
        Robolectric.buildActivity(ServicesActivity.class, new Intent()).setup();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && PrefUtil.getString("SUPPORTED_BANKS").isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        CardListNewActivity cards = Robolectric.buildActivity(CardListNewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(cards).getNextStartedActivity() != null) ; // the screens that the login and the menu started
        View notice = cards.findViewById(R.id.noticeView);
        assertEquals("the notice shows (calls: " + journey.server.calls() + ")", View.VISIBLE, notice.getVisibility());
        notice.performClick();
        Intent opened = shadowOf(cards).getNextStartedActivity();
        assertEquals(WebViewWithLocalActivity.class.getName(), opened.getComponent().getClassName());

        WebViewWithLocalActivity page = Robolectric.buildActivity(WebViewWithLocalActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = shadowOf(findWebView(page.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("source cards: Other Bank"));
        assertEquals(page.getString(R.string.supportedBank), page.getScreenTitle());
    }

    private static WebView findWebView(View view) {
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
