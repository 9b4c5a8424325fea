package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import mobile.banking.AppStartRun;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.ItemAdapter;

/**
 * The issued cheques from the cheque menu: ali1400's deposits loaded, one of them a cheque (current) account (kind 5),
 * the cheque menu (ChequeSettingListActivity) lists its issued-cheques row (for cheque-service deposits only), which
 * opens the issued cheques' form IssuedChequeActivity. Its deposit button opens the deposit picker for cheque-service
 * deposits, which lists the cheque account only; the one picked is the form's deposit.
 */
@RunWith(RobolectricTestRunner.class)
public class IssuedChequesMenuJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theChequeAccountShowsTheIssuedChequesRow() throws Exception {
        logIn("ali1400", "Secret@123");
        AppStartRun.loadDeposit(journey.server, "101-820-1001-3");
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 5);
        assertEquals(IssuedChequeActivity.class.getName(), opened.getComponent().getClassName());

        IssuedChequeActivity form = Robolectric.buildActivity(IssuedChequeActivity.class, opened).setup().get();
        while (shadowOf(form).getNextStartedActivity() != null) ; // the screens that the login started
        form.depositButton.performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        EntitySourceDepositSelectActivity picker = Robolectric.buildActivity(EntitySourceDepositSelectActivity.class, pick).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ItemAdapter rows = (ItemAdapter) ((com.woxthebox.draglistview.DragListView) picker.findViewById(mob.banking.android.R.id.dragListView)).getAdapter();
        assertEquals("only the cheque account is offered", 1, rows.getItemCount());
        assertEquals("101-820-1001-3", ((mobile.banking.entity.Deposit) rows.getItemList().get(0).data).getNumber());
        ItemAdapter.ViewHolder holder = rows.onCreateViewHolder(new android.widget.FrameLayout(picker), rows.getItemViewType(0));
        rows.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("101-820-1001-3", form.depositButton.getTag());
    }
}
