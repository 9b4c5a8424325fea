package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.request.ChequeBookRegisterRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The paper cheque book list from the cheque menu, against the stand-in bank: sara99 registers a cheque book request
 * (ChequeBookRegisterRequest, filled as ChequeBookRegisterRequestActivity fills it: pages, deposit, branch); the cheque menu's (ChequeSettingListActivity)
 * cheque book row of the cheque menu (FeatureFlags.openChequeBookRegister) sends the list request (GetChequeBookListRequest); the bank's answer reaches the app's answer handler
 * o.ChequeBookListHandler, whose broadcast makes the menu open ChequeBookListActivity with the request in its list;
 * a tap on the request opens its detail (ChequeBookRegisterDetailActivity) with the deposit, pages and date.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeBookListJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theRegisteredChequeBookComesFromTheBankIntoTheListScreen() throws Exception {
        logIn();
        ChequeBookRegisterRequest register = new ChequeBookRegisterRequest();
        register.accountNumber = DEPOSIT;
        register.bankCode = "1234";
        register.branchCode = "25";
        register.send();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (register.request == null || register.request.answer == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the menu's cheque book row (id 8) runs FeatureFlags.openChequeBookRegister
        android.widget.ListView rows = menu.listView;
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i) instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) rows.getAdapter().getItem(i)).id == 8) {
                row = i;
            }
        }
        org.junit.Assert.assertTrue("the menu lists the cheque book row", row >= 0);
        rows.performItemClick(null, row, row);

        Intent opened = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(menu).getNextStartedActivity();
            if (opened != null && !ChequeBookListActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the cheque book list (sent: " + journey.server.calls() + ")", opened);
        ChequeBookListActivity list = Robolectric.buildActivity(ChequeBookListActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the registered request", 1, list.chequeBooks.size());
        assertEquals(DEPOSIT, list.chequeBooks.get(0).account);
        assertEquals("registered", 1, list.chequeBooks.get(0).index);
        assertEquals(25, list.chequeBooks.get(0).count);
        ListView shown = list.findViewById(R.id.mainListView);
        assertEquals(1, shown.getAdapter().getCount());

        // a tap on the request opens its detail (ChequeBookRegisterDetailActivity), which lists what the bank answered
        shown.getAdapter().getView(0, null, shown).findViewById(R.id.chequeItem).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertNotNull("the request opens its detail", detailIntent);
        assertEquals(ChequeBookRegisterDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        ChequeBookRegisterDetailActivity detail = Robolectric.buildActivity(ChequeBookRegisterDetailActivity.class, detailIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<String> texts = new java.util.ArrayList<>();
        collectTexts(detail.getWindow().getDecorView(), texts);
        assertTrue("the detail shows the deposit: " + texts, texts.contains(DEPOSIT));
        assertTrue("the detail shows the book's pages: " + texts, texts.contains("25"));
        assertTrue("the detail shows the request's date: " + texts, texts.contains(list.chequeBooks.get(0).date));
    }

    private static void collectTexts(android.view.View v, java.util.List<String> texts) {
        if (v instanceof android.widget.TextView) texts.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collectTexts(((android.view.ViewGroup) v).getChildAt(i), texts);
        }
    }
}
