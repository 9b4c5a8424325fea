package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.FrameLayout;

import entity.CardEntity;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import service.ServiceLocator;
import state.AppState;
import support.ItemAdapter;
import support.TransactionType;

/**
 * A job after a login by finger: a customer who logged in with the finger taps a saved destination card in the
 * notebook (menu row 1 of EntityMainListActivity, EntityDestinationCardListActivity); the card transfer first opens the
 * activation screen of that job (FingerprintLoginWithActivationItemActivity, through common.FingerprintAuthenticator and
 * FingerprintHelper's openActivationActivity); the bank checks the password typed there, the temporary button allows
 * the job for the session and the card transfer opens for that card. The next tap of the session opens it at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedCardTransferAfterFingerLoginJourneyTest {
    private static final String CARD = "5022291000000032";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aLoginByFingerAsksThePasswordOnceForTheSessionsCardTransfers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FingerprintManager manager = app.getSystemService(FingerprintManager.class);
        ShadowFingerprintManager sensor = Shadow.extract(manager);
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);

        // fingerprint login set up from the main menu's offer, then the next login by finger
        logIn();
        ServicesActivity menu = Robolectric.buildActivity(ServicesActivity.class, new Intent(app, ServicesActivity.class)).setup().get();
        Intent offered = started(FingerprintFirstActivationActivity.class, menu);
        assertNotNull("the menu offered the fingerprint", offered);
        FingerprintFirstActivationActivity activation = Robolectric.buildActivity(FingerprintFirstActivationActivity.class, offered).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && activation.keyGenerationTask.getStatus() != AsyncTask.Status.FINISHED) {
            idle();
        }
        activation.actionButton.performClick();
        AppState.clearSession();
        LoginActivity.returnFromService = false;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the login screen asked for the finger", login.fingerprintDialog);
        sensor.authenticationSucceeds();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AppState.sessionKey == null) {
            idle();
        }
        assertTrue("logged in by finger", AppState.loginByFingerprint);

        // a destination card saved in the notebook (as its card form saves it); the notebook's card row lists it
        CardEntity saved = new CardEntity();
        saved.cardNumber = CARD;
        saved.ownerName = "Ali Rezaei";
        ServiceLocator.getInstance().entityStore.save(saved);
        EntityMainListActivity notebook = Robolectric.buildActivity(EntityMainListActivity.class,
                new Intent(app, EntityMainListActivity.class)).setup().get();
        int row = -1;
        for (int i = 0; i < notebook.adapter.getCount(); i++) {
            if (notebook.adapter.getItemId(i) == 1) row = i;
        }
        assertTrue("the notebook lists its card row", row >= 0);
        while (shadowOf(notebook).getNextStartedActivity() != null) ; // the screens that the login started
        notebook.listView.performItemClick(null, row, 1);
        Intent listIntent = shadowOf(notebook).getNextStartedActivity();
        assertNotNull("the card row opens a screen", listIntent);
        assertEquals(EntityDestinationCardListActivity.class.getName(), listIntent.getComponent().getClassName());
        EntityDestinationCardListActivity list = Robolectric.buildActivity(EntityDestinationCardListActivity.class, listIntent).setup().get();
        idle();

        tapTheCard(list);
        Intent asked = started(FingerprintLoginWithActivationItemActivity.class, list);
        assertNotNull("the transfer asks for the password first", asked);
        assertEquals(TransactionType.TransferCard, asked.getSerializableExtra("settingItem"));
        assertFalse("no finger asked there", asked.getBooleanExtra("askForFingerprint", true));

        FingerprintLoginWithActivationItemActivity confirm =
                Robolectric.buildActivity(FingerprintLoginWithActivationItemActivity.class, asked).setup().get();
        confirm.customerIdInput.setText("sara99");
        confirm.passwordInput.setText("Passw0rd!");
        confirm.activateTemporaryButton.performClick();
        Intent transfer = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && transfer == null) {
            idle();
            transfer = started(CardTransferActivity.class, confirm, list);
        }
        assertNotNull("the bank took the password and the transfer opened (bank calls: " + journey.server.calls() + ")", transfer);
        assertEquals(CARD, ((CardEntity) transfer.getSerializableExtra("key_transfer_card")).cardNumber);
        assertTrue("the confirmation closed", confirm.isFinishing());
        assertTrue("allowed for the current session", AppState.transferCard);
        assertFalse("not for good", settings.FingerprintSettings.get(false).transferCard);

        // the session's next transfer to the card opens at once
        tapTheCard(list);
        Intent next = started(CardTransferActivity.class, list, GeneralActivity.currentActivity);
        assertNotNull(next);
        assertEquals(CARD, ((CardEntity) next.getSerializableExtra("key_transfer_card")).cardNumber);
    }

    /** Taps the saved card's row of the destination card list. */
    private static void tapTheCard(EntityDestinationCardListActivity list) throws Exception {
        ItemAdapter adapter = (ItemAdapter) ((com.woxthebox.draglistview.DragListView) list.findViewById(mob.banking.android.R.id.dragListView)).getAdapter();
        assertNotNull("the saved cards are listed", adapter);
        int at = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (CARD.equals(((CardEntity) adapter.getItemList().get(i).data).cardNumber)) at = i;
        }
        assertTrue("the saved card is listed", at >= 0);
        ItemAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(list), adapter.getItemViewType(at));
        adapter.onBindViewHolder(holder, at);
        holder.itemView.performClick();
        idle();
    }

    /** The screen of that class that one of these screens (or the app) started, taking the starts off the lists; null: none. */
    private static Intent started(Class<?> screen, Activity... from) throws InterruptedException {
        Intent found = null;
        long end = System.currentTimeMillis() + 2_000;
        while (System.currentTimeMillis() < end && found == null) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Activity activity : from) {
                Intent next;
                while (activity != null && (next = shadowOf(activity).getNextStartedActivity()) != null) {
                    if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) found = next;
                }
            }
            if (found == null) {
                Intent app = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (app != null && app.getComponent() != null && screen.getName().equals(app.getComponent().getClassName())) found = app;
            }
            if (found == null) Thread.sleep(20);
        }
        return found;
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
