package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import mobile.banking.JourneyRule;
import o.SessionState;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A Volley call (o.BaseRequest) with an access token past its lifetime: the transfer ceiling screen's rules are
 * refused with 401, the base's error path gets the session a new token for its session key (o.AuthFailureHandler),
 * and the screen opened again lists the rules with it.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferCeilingExpiredTokenJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCeilingsAreListedAfterTheExpiredTokenIsRefreshed() throws Exception {
        journey.server.expireTokensAfter(1);
        logIn();
        journey.server.expireTokensAfter(900);
        String expired = SessionState.getToken();
        Thread.sleep(1_200);

        TransferCeilingActivity first = open();
        waitFor(() -> first.viewModel.errorMessage.getValue() != null && !expired.equals(SessionState.getToken()));
        assertEquals("The access token has expired.", first.viewModel.errorMessage.getValue());
        assertNotEquals(expired, SessionState.getToken());

        TransferCeilingActivity again = open();
        waitFor(() -> !again.ceilingRules.isEmpty());
        assertEquals("calls: " + journey.server.calls(), 2, again.ceilingRules.size());
        assertTrue(journey.server.calls().contains("transfer/ceiling/rules 401"));
        assertTrue(journey.server.calls().contains("transfer/ceiling/rules 200"));
        assertEquals(1, journey.server.calls().stream().filter("access-token/generate-access-token 200"::equals).count());
    }

    private static TransferCeilingActivity open() {
        return Robolectric.buildActivity(TransferCeilingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferCeilingActivity.class)).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
