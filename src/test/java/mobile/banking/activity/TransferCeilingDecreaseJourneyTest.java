package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Lowering a transfer ceiling: after the login, the ceiling screen lists the customer's ceilings; the reduce action of
 * a row opens the request screen with that ceiling, which takes the new amount on its OK and opens the confirm screen;
 * its confirm button sends the lowered rule to the stand-in bank (transfer/ceiling/update), which keeps it: the screen
 * says the ceiling is updated, and the ceiling screen lists the new amount.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferCeilingDecreaseJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aLowerCeilingIsSentAndKept() throws Exception {
        logIn();
        TransferCeilingActivity ceilings = openCeilings();
        assertEquals(300000000L, ceilings.ceilingRules.get(0).getRequestAmount());

        // the reduce action of the first row (deposit to deposit, daily: 300,000,000)
        RecyclerView list = ceilings.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull("the first ceiling's row is shown", row);
        row.itemView.findViewById(R.id.reduceLayout).performClick();
        Intent toRequest = nextStarted(ceilings, TransferCeilingRequestActivity.class);
        assertNotNull("the reduce action opens the request screen", toRequest);

        TransferCeilingRequestActivity request = Robolectric.buildActivity(TransferCeilingRequestActivity.class, toRequest).setup().get();
        ((EditText) request.findViewById(R.id.transfer_amount_value)).setText("120000000");
        request.findViewById(R.id.pay_ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toConfirm = nextStarted(request, TransferCeilingRequestConfirmActivity.class);
        assertNotNull("the OK opens the confirm screen (shown: " + shownMessage() + ")", toConfirm);

        TransferCeilingRequestConfirmActivity confirm = Robolectric.buildActivity(TransferCeilingRequestConfirmActivity.class, toConfirm).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the confirm layout's binding (o.ChequeInfoBinding) shows the rule's change title from the screen's description
        assertEquals(new o.CeilingTransferRuleDescription(confirm, confirm.ceilingModel).buildChangeText(),
                confirm.binding.titleTextView.getText().toString());
        confirm.binding.confirmButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !journey.server.calls().contains("transfer/ceiling/update 200")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the lowered rule was sent (calls: " + journey.server.calls() + ")", journey.server.calls().contains("transfer/ceiling/update 200"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ceiling_success_update), shownMessage());

        // the bank keeps the new ceiling: the ceiling screen lists it
        TransferCeilingActivity again = openCeilings();
        assertEquals(120000000L, again.ceilingRules.get(0).getRequestAmount());
    }

    @Test
    public void anAmountWithArabicSeparatorsAboveTheCeilingIsRefused() throws Exception {
        logIn();
        TransferCeilingActivity ceilings = openCeilings();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TransferCeilingRequestActivity.class);
        open.putExtra("key_ceiling_model", ceilings.ceilingRules.get(0));
        TransferCeilingRequestActivity request = Robolectric.buildActivity(TransferCeilingRequestActivity.class, open).setup().get();
        ((EditText) request.findViewById(R.id.transfer_amount_value)).setText("400\u066C000\u066C000");
        assertTrue(request.validateForm().startsWith("\u062f\u0631\u062e\u0648\u0627\u0633\u062a"));
    }

    private TransferCeilingActivity openCeilings() throws Exception {
        TransferCeilingActivity screen = Robolectric.buildActivity(TransferCeilingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferCeilingActivity.class)).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && screen.ceilingRules.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("rules listed (calls: " + journey.server.calls() + ")", 2, screen.ceilingRules.size());
        return screen;
    }

    /** The next screen started (by any screen: the host keeps one queue) of the given class; earlier ones are passed over. */
    private static Intent nextStarted(android.app.Activity by, Class<?> wanted) {
        Intent next;
        while ((next = shadowOf(by).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && wanted.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** The message of the dialog shown last (the app's message box, else a platform one; null: none showing). */
    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(R.id.messageTextBlock);
        if (message == null) {
            message = dialog.findViewById(android.R.id.message);
        }
        return message == null ? null : String.valueOf(message.getText());
    }
}
