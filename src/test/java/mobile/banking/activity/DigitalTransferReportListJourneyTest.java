package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragListView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.adapter.DepositRecyclerAdapter;
import mobile.banking.entity.Deposit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import state.AppState;

/**
 * The reports of the digital account's transfers: after ali1400's transfer from the digital account (the deposit tab's
 * digital row, as FromDigitalTransferJourneyTest makes it) the confirmation keeps the transfer's report; the report
 * menu's transfer row, its sheet's digital choice, then opens the list of the customer's digital transfers
 * (DigitalReportListActivity), which lists that transfer with its amount; its row opens the report's details
 * (DigitalReportDetailsActivity, which reads the report's id under keyReportId).
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalTransferReportListJourneyTest {
    private static final String DIGITAL = "9001-1001-1";
    private static final String TARGET = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theKeptTransferIsListedFromTheReportMenu() throws Exception {
        logIn("ali1400", "Secret@123");
        long target = journey.server.balanceOf(TARGET);
        DepositListActivity2 tab = Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().visible().get();
        while (shadowOf(tab).getNextStartedActivity() != null) ; // the screens that the login started
        digitalRow(tab).transferLayout.performClick();
        FromDigitalTransferActivity form = Robolectric.buildActivity(FromDigitalTransferActivity.class,
                next(tab, FromDigitalTransferActivity.class)).setup().get();
        form.destinationEditText.setText(TARGET);
        form.amountEditText.setText("3,000,000");
        form.actionButton.performClick();
        FromDigitalTransferConfirmActivity confirm = Robolectric.buildActivity(FromDigitalTransferConfirmActivity.class,
                next(form, FromDigitalTransferConfirmActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !String.valueOf(shownMessage()).startsWith("The transfer of 3000000 Rials is done")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("calls: " + journey.server.calls(), target + 3_000_000L, journey.server.balanceOf(TARGET));

        // the report menu's transfer row and its sheet's digital choice (it opens once the report is kept)
        ReportMainActivity menu = Robolectric.buildActivity(ReportMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportMainActivity.class)).setup().get();
        int row = 0;
        while (!menu.getString(R.string.transfer).equals(menu.adapter.items.get(row).text)) {
            row++;
        }
        Intent list = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && list == null) {
            menu.listView.performItemClick(menu.adapter.getView(row, null, menu.listView), row, row);
            shadowOf(Looper.getMainLooper()).idle();
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            withText(sheet, menu.getString(R.string.deposit_DepositTypeDigital)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            list = shadowOf(menu).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the sheet's digital choice opens the digital transfers (customer " + AppState.customerId + ")", list);
        assertEquals(DigitalReportListActivity.class.getName(), list.getComponent().getClassName());

        DigitalReportListActivity reports = Robolectric.buildActivity(DigitalReportListActivity.class, list).setup().get();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && reports.vListView.getAdapter().getCount() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the transfer is listed", 1, reports.vListView.getAdapter().getCount());
        assertEquals("3000000", reports.reports.get(0).amount);
        assertEquals(TARGET, reports.reports.get(0).part4);

        // its row opens the report's details with the report's id
        reports.vListView.performItemClick(reports.vListView, 0, 0);
        Intent detail = shadowOf(reports).getNextStartedActivity();
        assertEquals(DigitalReportDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(((mobile.banking.model.TransactionItemModel) reports.vListView.getAdapter().getItem(0)).id,
                detail.getLongExtra("keyReportId", 0));
    }

    private static DepositRecyclerAdapter.MyViewHolder digitalRow(DepositListActivity2 tab) throws Exception {
        RecyclerView rows = ((DragListView) tab.findViewById(R.id.depositListView)).getRecyclerView();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
                if (holder != null && DIGITAL.equals(((Deposit) holder.itemView.getTag()).getNumber())
                        && ((Deposit) holder.itemView.getTag()).isHaveWithdrawAccess()) {
                    return (DepositRecyclerAdapter.MyViewHolder) holder;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the digital account is a row of the tab");
    }

    private static Intent next(android.app.Activity from, Class<?> screen) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened == null) opened = shadowOf(from).getNextStartedActivity();
            if (opened != null && opened.getComponent() != null && screen.getName().equals(opened.getComponent().getClassName())) {
                return opened;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(screen.getSimpleName() + " is opened (shown: " + shownMessage() + ")");
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
