package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;

import entity.CardEntity;
import model.CardInfo;
import common.DatabaseManager;
import kotlin.Unit;
import o.DestCardWithCardListContract;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * o.DestCardWithCardListContract (H19G), the other version's launcher of the destination card screen: registered on the
 * card transfer form after the login, it opens DestCardWithCardListActivity with the transfer flag set (as the form's own
 * destination row does) and gives back the card typed and saved there.
 */
@RunWith(RobolectricTestRunner.class)
public class DestCardWithCardListContractJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theLauncherGivesBackTheCardTypedInTheList() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        card.cardNumber = "5022291000000024";
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.sourceCardTable.save(card);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTransferActivity.class).putExtra("card", card);
        CardTransferActivity form = Robolectric.buildActivity(CardTransferActivity.class, open).setup().get();
        while (shadowOf(form).getNextStartedActivity() != null) ; // the screens that the login started
        Object[] given = new Object[1];
        DestCardActivity.fromTransfer = false;
        ActivityResultLauncher<Unit> launcher = form.getActivityResultRegistry().register("destCard",
                new DestCardWithCardListContract(intent -> Unit.INSTANCE), result -> given[0] = result);

        launcher.launch(Unit.INSTANCE);
        Intent destIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(DestCardWithCardListActivity.class.getName(), destIntent.getComponent().getClassName());
        assertTrue(DestCardActivity.fromTransfer);
        DestCardWithCardListActivity dest = Robolectric.buildActivity(DestCardWithCardListActivity.class, destIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent listIntent = shadowOf(dest).getNextStartedActivity();
        EntityDestinationCardSelectActivity list = Robolectric.buildActivity(EntityDestinationCardSelectActivity.class, listIntent).setup().get();
        shadowOf(dest).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        dest.cardNumberLayout.setCardNumber("5022-2910-0000-0016");
        shadowOf(Looper.getMainLooper()).idle();
        dest.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(dest).getResultCode());

        shadowOf(form).receiveResult(destIntent, Activity.RESULT_OK, shadowOf(dest).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5022291000000016", ((CardEntity) given[0]).cardNumber);
    }
}
