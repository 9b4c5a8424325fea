package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import entity.CardEntity;
import mobile.banking.JourneyRule;
import o.CardDialogHelper;
import o.CardEnrollmentState;
import o.SessionState;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shared.SourceCardCache;
import support.PodTokenRefresher;
import support.PostLoginConfigCache;
import support.PreferenceHolder;

/**
 * The Shaparak source-card picker when the bank refuses the customer's notebook: the hub is named in the post-login
 * config (as ShaparakSourceCardPickJourneyTest names it), the session is then ended from another device, so the
 * bank refuses shaparak/cards and the token's refresh too. The notebook's fetch (o.safeApiCall) ends in a failure
 * carrying the refusal (ErrorResponseDomainEntity), which o.SourceCardResultMapper turns into the list's error
 * state: the picker lists no card and shows its try-again view.
 */
@RunWith(RobolectricTestRunner.class)
public class ShaparakNotebookRefusedJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        PostLoginConfigCache.setCachedConfig(null);
        if (PreferenceHolder.preferences != null) {
            PreferenceHolder.preferences.edit().remove("defaultConfigValuePostLogin").remove("defaultConfigHashKeyPostLogin").commit();
        }
        SourceCardCache.clear();
        SourceCardCache.setCardList(null);
    }

    @Test(timeout = 60_000)
    public void aRefusedNotebookLeavesThePickerInItsErrorState() throws Exception {
        logIn();
        journey.server.nameShaparakHub();
        PodTokenRefresher.start();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !CardDialogHelper.isShaparakEnabled()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the config names the hub (calls: " + journey.server.calls() + ")", CardDialogHelper.isShaparakEnabled());
        journey.server.endSession(SessionState.getToken());

        CardEntity destination = new CardEntity();
        destination.cardNumber = "5022291000000016";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTransferActivity.class);
        open.putExtra("key_transfer_card", destination);
        CardTransferActivity form = Robolectric.buildActivity(CardTransferActivity.class, open).setup().get();
        form.findViewById(mob.banking.android.R.id.layoutSelectedCardDeposit).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertNotNull("the source card button opens the picker", next);
        EntitySourceShaparakCardSelectActivity picker =
                Robolectric.buildActivity(EntitySourceShaparakCardSelectActivity.class, next).setup().get();

        end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end
                && !(picker.viewModel.cardListState.getValue() instanceof CardEnrollmentState.SourceCardError)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        CardEnrollmentState state = picker.viewModel.cardListState.getValue();
        assertTrue("the notebook's refusal ends in the error state (state: " + state + ", calls: " + journey.server.calls() + ")",
                state instanceof CardEnrollmentState.SourceCardError);
        assertTrue("the calls: " + journey.server.calls(), journey.server.calls().contains("shaparak/cards 401"));
        assertTrue("the error state carries the refusal's message (" + state + ")", state.toString().contains("HTTP 401"));
        assertEquals("no card is listed", 0, picker.items.size());
    }
}
