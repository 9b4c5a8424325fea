package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import common.SessionData;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The card services menu of the older version (CardServiceListActivity, which nothing in the app opens: launched
 * directly after the login): its card block item, with no blockable cards known and the block not through the
 * gateway, sends the card operation's request on the transaction channel, and the stand-in bank's answer gives the
 * transaction's success message.
 */
@RunWith(RobolectricTestRunner.class)
public class CardServiceListJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCardBlockItemsRequestIsAnswered() throws Exception {
        logIn();
        SessionData.cardBlockMode = null;
        SessionData.blockableCards.clear();
        CardServiceListActivity menu = Robolectric.buildActivity(CardServiceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardServiceListActivity.class)).setup().get();
        int position = -1;
        for (int i = 0; i < menu.adapter.items.size(); i++) {
            if (menu.adapter.items.get(i).id == 7) {
                position = i;
            }
        }
        assertTrue("the menu offers the card block", position >= 0);
        menu.listView.performItemClick(menu.adapter.getView(position, null, menu.listView), position, 7);
        String sent = menu.getString(mob.banking.android.R.string.transaction_Alert2);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !sent.equals(ShadowToast.getTextOfLatestToast())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank answered the card operation's request", sent, ShadowToast.getTextOfLatestToast());
        assertTrue("the block is not through the gateway", !common.CardBlockConfig.ipgMode);
    }
}
