package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;

import common.SessionData;
import mobile.banking.JourneyRule;
import o.BranchListItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import mobile.banking.request.CreditCardListRequest;

/**
 * The settings' credit card item (37; its click is handled, but the menu's builder lists no such row): with no credit
 * cards in the session it sends CreditCardListRequest; the stand-in
 * bank answers with sara99's credit card and the answer handler o.CreditCardListHandler keeps it in the session and
 * opens CreditCardActivity; the credit card picker then lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditCardListJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCustomersCreditCardsAreListed() throws Exception {
        logIn();
        SessionData.getCreditCards().clear(); // no list kept from an earlier test of the run
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        // what the settings' click on item 37 does with no credit cards in the session (the menu's builder adds no row 37)
        new CreditCardListRequest().send();
        assertNotNull("the answer opens the credit card screen", waitFor(settings, CreditCardActivity.class));

        EntityCreditCardSelectActivity picker = Robolectric.buildActivity(EntityCreditCardSelectActivity.class).setup().get();
        ArrayList<BranchListItem> rows = picker.buildRows();
        assertEquals("sara99's one credit card", 1, rows.size());
        assertEquals("6219-8610-0000-0034", rows.get(0).subtitle);
    }

    static Intent waitFor(android.app.Activity from, Class<?> screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) return next;
            if (next == null) Thread.sleep(20);
        }
        return null;
    }
}
