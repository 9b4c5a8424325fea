package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.SamatLoanInquiryJourneyTest.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import mobile.banking.JourneyRule;
import mobile.banking.fragment.SamatLoanInquiryListFragment;
import o.SessionState;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Resource;

/**
 * A REST job (the Samat loan inquiry, as SamatLoanInquiryJourneyTest opens it) with an access token past its
 * lifetime: the bank refuses samat/main-inquiry with 401, the REST client's RefreshTokenRetrofitInterceptor gets the
 * session a new token for its session key and sends the call again, and the list shows the bank's answer. When the
 * bank refuses the new token too (the session was ended from another device), the call ends with the refusal after
 * a bounded number of tries instead of asking for a token again and again.
 */
@RunWith(RobolectricTestRunner.class)
public class SamatLoanInquiryExpiredTokenJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theLoansAreListedAfterTheExpiredTokenIsRefreshed() throws Exception {
        journey.server.expireTokensAfter(1);
        logIn();
        journey.server.expireTokensAfter(900);
        String expired = SessionState.getToken();
        Thread.sleep(1_200);

        SamatLoanInquiryListFragment list = openList();
        RecyclerView rows = list.binding.y;
        waitFor(() -> rows.getAdapter() != null);
        assertNotNull("the bank's answer fills the list (calls: " + journey.server.calls() + ")", rows.getAdapter());
        assertTrue(rows.getAdapter().getItemCount() > 0);
        assertNotEquals(expired, SessionState.getToken());
        assertTrue(journey.server.calls().contains("samat/main-inquiry 401"));
        assertTrue(journey.server.calls().contains("samat/main-inquiry 200"));
        assertEquals(1, journey.server.calls().stream().filter("access-token/generate-access-token 200"::equals).count());
    }

    @Test(timeout = 60_000)
    public void aRefusedRefreshEndsTheCallWithTheRefusal() throws Exception {
        logIn();
        journey.server.endSession(SessionState.getToken());

        SamatLoanInquiryListFragment list = openList();
        waitFor(() -> list.getViewModel().getLoansState().getValue() != null
                && list.getViewModel().getLoansState().getValue().status != Resource.Status.LOADING);
        Resource<?> answer = list.getViewModel().getLoansState().getValue();
        assertNotNull("the call ended (calls: " + journey.server.calls() + ")", answer);
        assertEquals("calls: " + journey.server.calls(), Resource.Status.ERROR, answer.status);
        assertEquals("Session expired: log in again.", answer.message);
        long refused = journey.server.calls().stream().filter("access-token/generate-access-token 401"::equals).count();
        assertTrue("the refresh was tried and not repeated without end: " + journey.server.calls(), refused >= 1 && refused <= 4);
    }

    private static SamatLoanInquiryListFragment openList() {
        LoanActionsActivity menu = Robolectric.buildActivity(LoanActionsActivity.class, new Intent()).setup().get();
        menu.onListItemClick(null, null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        SamatLoanInquiryActivity screen = Robolectric.buildActivity(SamatLoanInquiryActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (SamatLoanInquiryListFragment) current(screen);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
