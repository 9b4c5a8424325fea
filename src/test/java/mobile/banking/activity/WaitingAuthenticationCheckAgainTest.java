package mobile.banking.activity;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import mobile.banking.fragment.WaitingAuthenticationFragment;
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The identity check's waiting screen (WaitingAuthenticationFragment) after its "check again": the bank's state
 * answer reaches the screen through the observer that the screen sets on its view model (AuthStateObserver, step 16).
 */
@RunWith(RobolectricTestRunner.class)
public class WaitingAuthenticationCheckAgainTest {

    /** An answer that carries no inquiry result leaves the steps as they are, as the screen's first load does. */
    @Test
    public void anAnswerWithoutAnInquiryResultLeavesTheStepsAsTheyAre() {
        WaitingAuthenticationFragment screen = new WaitingAuthenticationFragment();
        screen.setReady(false); // "check again" was clicked
        DigitalSignAuthenticationStateResponse answer =
                new Gson().fromJson("{\"timestamp\":1,\"allowed\":true}", DigitalSignAuthenticationStateResponse.class);
        new AuthStateObserver(screen, 16).onChanged(answer);
        assertTrue("the answer is taken and the next one waits for the next check", screen.isReady());
    }
}
