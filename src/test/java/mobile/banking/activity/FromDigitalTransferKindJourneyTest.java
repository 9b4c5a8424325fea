package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.woxthebox.draglistview.DragListView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.adapter.DepositRecyclerAdapter;
import mobile.banking.entity.Deposit;

/**
 * The digital transfer form's destination kind (o.DigitalTransferCheckedListener on its radio group): after ali1400's
 * login the digital row's transfer cell opens the form, set to a deposit; the digital kind, tapped, empties the
 * destination and asks for a mobile number, and the button then asks the bank for the digital account of that mobile
 * (not for a deposit): sara99's mobile has none, so the bank's refusal is shown and no confirmation opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FromDigitalTransferKindJourneyTest {
    private static final String DIGITAL = "9001-1001-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDigitalKindAsksTheBankForTheMobilesDigitalAccount() throws Exception {
        logIn("ali1400", "Secret@123");
        DepositListActivity2 tab = Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().visible().get();
        while (shadowOf(tab).getNextStartedActivity() != null) ; // the screens that the login started
        digitalRow(tab).transferLayout.performClick();
        Intent opened = next(tab, FromDigitalTransferActivity.class, 15_000);
        assertNotNull("the digital row's transfer cell opens the digital transfer", opened);
        FromDigitalTransferActivity form = Robolectric.buildActivity(FromDigitalTransferActivity.class, opened).setup().get();
        form.destinationEditText.setText("102-810-1002-1");

        form.findViewById(R.id.radioDigitalToDigital).performClick();
        assertEquals("the destination is emptied", "", form.destinationEditText.getText().toString());
        assertEquals(form.getString(R.string.transfer_Destination_Digital), String.valueOf(form.destinationEditText.getHint()));

        form.destinationEditText.setText("09120000002");
        form.amountEditText.setText("1000");
        form.actionButton.performClick();
        String refusal = "No digital account has this mobile number.";
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !refusal.equals(shownMessage())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the digital inquiry's refusal (calls: " + journey.server.calls() + ")", refusal, shownMessage());
        assertEquals("no confirmation", null, next(form, FromDigitalTransferConfirmActivity.class, 500));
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

    private static Intent next(android.app.Activity from, Class<?> screen, long wait) throws Exception {
        long end = System.currentTimeMillis() + wait;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened == null) opened = shadowOf(from).getNextStartedActivity();
            if (opened != null && opened.getComponent() != null && screen.getName().equals(opened.getComponent().getClassName())) {
                return opened;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }
}
