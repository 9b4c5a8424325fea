package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.current;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.DetailBouncedChequesFragment;
import mobile.banking.fragment.ListBouncedChequeFragment;
import mobile.banking.rest.entity.Cheques;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bounced cheques inquiry: the cheque menu's row 16 opens InquiryBouncedChequesActivity, whose nav host starts at
 * the list (ListBouncedChequeFragment); the stand-in bank answers sama-cheque/inquiry/bounced-cheques with sara99's
 * seeded cheques of status BOUNCED; a tap on the row opens its details (DetailBouncedChequesFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class BouncedChequesJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBouncedChequeIsListedAndItsDetailsOpen() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        InquiryBouncedChequesActivity screen = Robolectric.buildActivity(InquiryBouncedChequesActivity.class, tapRow(menu, 16)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the list is the first step", current(screen) instanceof ListBouncedChequeFragment);
        RecyclerView list = ((ListBouncedChequeFragment) current(screen)).getBinding().recyclerView;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && list.getAdapter() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank's answer fills the list (calls: " + journey.server.calls() + ")", list.getAdapter() != null);
        assertEquals("sara99's one bounced cheque", 1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the row opens its details", current(screen) instanceof DetailBouncedChequesFragment);
        DetailBouncedChequesFragment details = (DetailBouncedChequesFragment) current(screen);
        assertEquals("2234567890123457", details.binding.sayadIdField.binding.valueText.getText().toString());
        assertEquals("Not enough money in the account", details.binding.bouncedReasonField.views.valueView.getText().toString());
        assertEquals("the channel it was presented through", "Branch", details.binding.channelKindField.views.valueView.getText().toString());
    }

    /** A row that the list takes back for another cheque shows that cheque's bank, amount and date, not the last one's. */
    @Test
    public void aReusedRowShowsItsOwnChequesBankAmountAndDate() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        InquiryBouncedChequesActivity screen = Robolectric.buildActivity(InquiryBouncedChequesActivity.class, tapRow(menu, 16)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Cheques full = new Cheques();
        full.setBankCode(57L);
        full.setBouncedDate("1405/06/02");
        full.setAmount(20_000_000L);
        full.setBouncedAmount(20_000_000L);
        Cheques bare = new Cheques();
        support.ChequeAdapter adapter = new support.ChequeAdapter(Arrays.asList(bare, full, bare), item -> { }, screen);
        support.ChequeAdapter.ChequeViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(screen), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("the bank's name", View.VISIBLE, row.itemView.findViewById(R.id.bankNameTextView).getVisibility());
        assertEquals("the amount", View.VISIBLE, row.itemView.findViewById(R.id.chequeAmountField).getVisibility());
        adapter.onBindViewHolder(row, 2);
        assertEquals("no date", "", ((TextView) row.itemView.findViewById(R.id.dateTextView)).getText().toString());
    }
}
