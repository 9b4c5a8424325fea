package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cheque reminders kept at the bank, from the cheque menu: after the login, the menu's reminder row (id 6,
 * FeatureFlags.resetReminders) sends GetChequeReminderListRequest; the stand-in bank answers with sara99's reminders
 * due from yesterday to a year on, and the app's answer handler o.MarqueeSpacing$Companion opens
 * ChequeReminderListMBSActivity, which lists them (the other customers' reminders are not among them). From that list:
 * a row's detail, a row removed (RemoveChequeReminderRequest, answer o.DeleteReminderTask), a reminder added
 * (ChequeReminderAddMBSActivity with one reminder from ChequeReminderAddItemMBSActivity), a row changed
 * (ChequeReminderEditMBSActivity) and the list filtered (ChequeReminderSearchMBSActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeReminderMBSJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theMenuRowListsTheRemindersThatTheBankKeeps() throws Exception {
        ChequeReminderListMBSActivity list = openList();
        ListView shown = list.findViewById(R.id.mainListView);
        assertEquals("sara99's two reminders", 2, shown.getAdapter().getCount());
        android.view.View first = shown.getAdapter().getView(0, null, shown);
        assertEquals("882211", ((TextView) first.findViewById(R.id.chequeNumberValueTextView)).getText().toString());
        assertEquals("Navid Rahimi", ((TextView) first.findViewById(R.id.chequeNameValueTextView)).getText().toString());
        assertEquals("1405/11/20", ((TextView) first.findViewById(R.id.chequeDateTextView)).getText().toString());
    }

    @Test
    public void aRowOpensItsDetail() throws Exception {
        ChequeReminderListMBSActivity list = openList();
        ListView shown = list.findViewById(R.id.mainListView);
        shown.getAdapter().getView(1, null, shown).findViewById(R.id.chequeReminderItem).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ChequeReminderDetailMBSActivity.class.getName(), next.getComponent().getClassName());
        ChequeReminderDetailMBSActivity detail = Robolectric.buildActivity(ChequeReminderDetailMBSActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String texts = texts(detail.getWindow().getDecorView());
        assertTrue("the cheque's number (shown: " + texts + ")", texts.contains("551930"));
        assertTrue("the cheque's date", texts.contains("1406/01/25"));
        assertTrue("its two reminders' dates", texts.contains("1406/01/24") && texts.contains("1406/01/25"));
    }

    @Test
    public void aRowRemovedLeavesTheBankAndTheList() throws Exception {
        ChequeReminderListMBSActivity list = openList();
        ListView shown = list.findViewById(R.id.mainListView);
        shown.getAdapter().getView(0, null, shown).findViewById(R.id.chequeReminderDeleteLinearLayout).performClick();
        o.MessageBox question = (o.MessageBox) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        question.controller.okButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (reminder("7001") != null || shown.getAdapter().getCount() != 1)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank no longer keeps it (sent: " + journey.server.calls() + ")", null, reminder("7001"));
        assertEquals("the list shows the other one", 1, shown.getAdapter().getCount());
    }

    @Test
    public void aReminderAddedIsKeptAtTheBank() throws Exception {
        ChequeReminderListMBSActivity list = openList();
        list.findViewById(R.id.rightImageView).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ChequeReminderAddMBSActivity.class.getName(), next.getComponent().getClassName());
        ChequeReminderAddMBSActivity add = Robolectric.buildActivity(ChequeReminderAddMBSActivity.class, next).setup().get();
        add.findViewById(R.id.chequeBankNameButton).performClick();
        o.MessageBox banks = (o.MessageBox) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        banks.controller.listView.performItemClick(null, 1, 1);
        ((android.widget.EditText) add.findViewById(R.id.transfer_amount_value)).setText("3200000");
        ((android.widget.EditText) add.findViewById(R.id.chequeCodeEditText)).setText("770011");
        ((android.widget.EditText) add.findViewById(R.id.chequeNameEditText)).setText("Omid Azizi");
        // one reminder, from the add-item screen (its date is tomorrow by default; the hour typed)
        add.findViewById(R.id.chequeReminderAddItemButton).performClick();
        Intent itemIntent = shadowOf(add).getNextStartedActivity();
        ChequeReminderAddItemMBSActivity item = Robolectric.buildActivity(ChequeReminderAddItemMBSActivity.class, itemIntent).setup().get();
        ((android.widget.EditText) item.findViewById(R.id.chequeReminderTimeEditText)).setText("11");
        item.findViewById(R.id.chequeAddItemButton).performClick();
        assertTrue("the reminder is handed back", item.isFinishing());
        shadowOf(add).receiveResult(itemIntent, android.app.Activity.RESULT_OK, shadowOf(item).getResultIntent());
        assertEquals(1, add.alertList.size());

        add.findViewById(R.id.chequeSaveButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && reminderNamed("Omid Azizi") == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        com.google.gson.JsonObject kept = reminderNamed("Omid Azizi");
        assertNotNull("the bank keeps the new reminder (sent: " + journey.server.calls() + ")", kept);
        assertEquals("770011", kept.get("number").getAsString());
        assertEquals(3200000L, kept.get("amount").getAsLong());
        assertEquals("1002", kept.get("owner").getAsString());
        assertEquals("11", kept.getAsJsonArray("alerts").get(0).getAsJsonObject().get("time").getAsString());
    }

    @Test
    public void aRowChangedIsChangedAtTheBank() throws Exception {
        ChequeReminderListMBSActivity list = openList();
        ListView shown = list.findViewById(R.id.mainListView);
        shown.getAdapter().getView(0, null, shown).findViewById(R.id.chequeReminderEditLinearLayout).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ChequeReminderEditMBSActivity.class.getName(), next.getComponent().getClassName());
        ChequeReminderEditMBSActivity edit = Robolectric.buildActivity(ChequeReminderEditMBSActivity.class, next).setup().get();
        assertEquals("the form holds the reminder", "Navid Rahimi", ((TextView) edit.findViewById(R.id.chequeNameEditText)).getText().toString());
        ((android.widget.EditText) edit.findViewById(R.id.transfer_amount_value)).setText("45000000");
        edit.findViewById(R.id.chequeSaveButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && reminder("7001").get("amount").getAsLong() != 45_000_000L) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank keeps the new amount (sent: " + journey.server.calls() + ")", 45_000_000L, reminder("7001").get("amount").getAsLong());
        assertEquals("Navid Rahimi", reminder("7001").get("name").getAsString());
        assertEquals("its bank stays", "57", reminder("7001").get("bankCode").getAsString());
    }

    @Test
    public void theFilterListsTheReceivedCheques() throws Exception {
        ChequeReminderListMBSActivity list = openList();
        list.filterLayout.filterButton.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ChequeReminderSearchMBSActivity.class.getName(), next.getComponent().getClassName());
        ChequeReminderSearchMBSActivity search = Robolectric.buildActivity(ChequeReminderSearchMBSActivity.class, next).setup().get();
        ((android.widget.RadioGroup) search.findViewById(R.id.chequeReminderSearchSegment)).check(R.id.chequeReceiveRadioButton);
        search.findViewById(R.id.chequeReminderFilterButton).performClick();
        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(search).getNextStartedActivity();
            if (opened != null && !ChequeReminderListMBSActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer lists the filtered reminders (sent: " + journey.server.calls() + ")", opened);
        java.util.ArrayList<mobile.banking.session.ChequeBookInfo> found = opened.getParcelableArrayListExtra("cheque_book_info");
        assertEquals("the one received cheque", 1, found.size());
        assertEquals("551930", found.get(0).number);
    }

    /** Logs in, taps the cheque menu's reminder row and opens the list that the bank's answer starts. */
    private ChequeReminderListMBSActivity openList() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = menu.listView;
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i) instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) rows.getAdapter().getItem(i)).id == 6) {
                row = i;
            }
        }
        assertTrue("the menu lists the reminder row", row >= 0);
        rows.performItemClick(null, row, row);

        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(menu).getNextStartedActivity();
            if (opened != null && !ChequeReminderListMBSActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the reminder list (sent: " + journey.server.calls() + ")", opened);
        ChequeReminderListMBSActivity list = Robolectric.buildActivity(ChequeReminderListMBSActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private com.google.gson.JsonObject reminder(String id) {
        for (com.google.gson.JsonElement e : journey.server.chequeReminders()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private com.google.gson.JsonObject reminderNamed(String name) {
        for (com.google.gson.JsonElement e : journey.server.chequeReminders()) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String texts(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
