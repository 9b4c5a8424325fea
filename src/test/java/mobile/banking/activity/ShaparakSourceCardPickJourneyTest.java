package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import entity.CardEntity;
import mobile.banking.JourneyRule;
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import o.BranchListItem;
import o.CardDialogHelper;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shared.SourceCardCache;
import support.PodTokenRefresher;
import support.PreferenceHolder;
import support.PostLoginConfigCache;

/**
 * The source card of a card transfer picked from the customer's source-card notebook, when the bank's post-login
 * config names a Shaparak hub: after the login the app's own refresher fetches the config; the transfer form opened
 * with a saved destination card (as the destination card list opens it) sends its source card button to the Shaparak
 * picker, whose view model (ChooseSourceCardViewModel, from the app's Hilt graph) reads sara99's notebook at the
 * stand-in bank (shaparak/cards) and lists her card; picking it hands it back to the form.
 */
@RunWith(RobolectricTestRunner.class)
public class ShaparakSourceCardPickJourneyTest {
    private static final String CARD = "5022291000000024";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        // the config and the notebook's cards live as long as the process: a later test starts without the hub
        PostLoginConfigCache.setCachedConfig(null);
        if (PreferenceHolder.preferences != null) {
            PreferenceHolder.preferences.edit().remove("defaultConfigValuePostLogin").remove("defaultConfigHashKeyPostLogin").commit();
        }
        SourceCardCache.clear();
        SourceCardCache.setCardList(null);
    }

    /**
     * The bank's config names the hub; the app's own refresher fetches it after the login and keeps it, and the card
     * forms' check (CardDialogHelper.isShaparakEnabled) reads the session's config, which the refresher's handler loads.
     */
    private void nameTheHub() throws Exception {
        journey.server.nameShaparakHub();
        PodTokenRefresher.start();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !CardDialogHelper.isShaparakEnabled()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the config names the hub (calls: " + journey.server.calls() + ")", CardDialogHelper.isShaparakEnabled());
    }

    @Test
    public void theTransferFormsSourceCardIsPickedFromTheCustomersNotebook() throws Exception {
        logIn();
        nameTheHub();

        CardEntity destination = new CardEntity();
        destination.cardNumber = "5022291000000016";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTransferActivity.class);
        open.putExtra("key_transfer_card", destination);
        CardTransferActivity form = Robolectric.buildActivity(CardTransferActivity.class, open).setup().get();

        form.findViewById(mob.banking.android.R.id.layoutSelectedCardDeposit).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertNotNull("the source card button opens the picker", next);
        assertEquals(EntitySourceShaparakCardSelectActivity.class.getName(), next.getComponent().getClassName());
        EntitySourceShaparakCardSelectActivity picker =
                Robolectric.buildActivity(EntitySourceShaparakCardSelectActivity.class, next).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && picker.items.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        BranchListItem row = null;
        for (BranchListItem item : picker.items) {
            if (item.data instanceof SourceCardResponseDomainModel && CARD.equals(((SourceCardResponseDomainModel) item.data).cardNumber)) {
                row = item;
            }
        }
        assertNotNull("the picker lists the customer's notebook card (rows: " + picker.items.size() + ", calls: " + journey.server.calls() + ")", row);
        assertEquals("only her notebook's card", 1, picker.items.size());

        picker.onItemSelected(row);
        assertTrue(picker.isFinishing());
        form.onActivityResult(1026, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(CARD, ((CardTransactionActivity) form).selectedCard.cardNumber);
    }

    @Test
    public void aNotebookCardNotInTheHubIsOfferedForRegistration() throws Exception {
        logIn();
        nameTheHub();
        // the picker with the hub state shown (its default; the app's forms open it without, so it is opened
        // directly): the card has no hub index yet, so it is to be registered and a pick does not hand it back
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EntitySourceShaparakCardSelectActivity.class);
        EntitySourceShaparakCardSelectActivity picker =
                Robolectric.buildActivity(EntitySourceShaparakCardSelectActivity.class, open).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && picker.items.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the notebook's card (calls: " + journey.server.calls() + ")", 1, picker.items.size());
        BranchListItem row = picker.items.get(0);
        assertEquals(o.ActivationState.Register, ((SourceCardResponseDomainModel) row.data).shaparakActivationState);
        picker.onItemSelected(row);
        assertFalse("a card to register is not handed back", picker.isFinishing());
    }

    /**
     * The register action of a card to register: the identity notice's register button starts the registration step
     * (ChooseSourceCardViewModel.requestCardRegistration), which asks the hub to enroll the card and opens the hub's page.
     */
    @Test
    public void theRegisterActionOpensTheHubsEnrollmentPage() throws Exception {
        logIn();
        nameTheHub();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EntitySourceShaparakCardSelectActivity.class);
        EntitySourceShaparakCardSelectActivity picker =
                Robolectric.buildActivity(EntitySourceShaparakCardSelectActivity.class, open).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && picker.items.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        BranchListItem row = picker.items.get(0);
        picker.onItemAction(row);
        shadowOf(Looper.getMainLooper()).idle();
        o.MessageBox notice = (o.MessageBox) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the identity notice is shown", notice);
        notice.findViewById(mob.banking.android.R.id.okButton).performClick();
        Intent page = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && page == null) {
            shadowOf(Looper.getMainLooper()).idle();
            page = shadowOf(picker).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the hub's page is opened (calls: " + journey.server.calls() + ")", page);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().contains("shaparak/hub?transactionId="));
    }
}
