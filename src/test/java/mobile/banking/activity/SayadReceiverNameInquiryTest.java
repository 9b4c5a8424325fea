package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.view.InputRowComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Sayad cheque transfer's receivers step, its name inquiry refused: a valid national id of no one the bank knows
 * gets the bank's refusal shown, the name stays empty and the inquiry button is on again for another id.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadReceiverNameInquiryTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void anUnknownReceiverIsRefused() throws Exception {
        logIn();
        SayadChequeTransferReceiversActivity receivers = Robolectric.buildActivity(SayadChequeTransferReceiversActivity.class, new Intent()).setup().get();
        receivers.binding.typeField.setText(o.CustomerTypeMapper.getCustomerTypes()[0].title);
        receivers.binding.idCodeInput.setText("0056789017");
        receivers.binding.searchButton.performClick();
        String shown = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && shown == null) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = message(ShadowDialog.getLatestDialog());
            Thread.sleep(20);
        }
        assertEquals("the bank's refusal is shown (calls: " + journey.server.calls() + ")",
                "No person has the national id 0056789017.", shown);
        assertEquals("", InputRowComponent.getText(receivers.binding.inquiryLayout.nameRow));
        assertTrue("the inquiry can be asked again", receivers.binding.searchButton.isEnabled());
    }

    /** A search without an id sends nothing and asks for the id; the search button is on again. */
    @Test
    public void aSearchWithoutAnIdIsSetBack() throws Exception {
        logIn();
        SayadChequeTransferReceiversActivity receivers = Robolectric.buildActivity(SayadChequeTransferReceiversActivity.class, new Intent()).setup().get();
        receivers.binding.searchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u0644\u0637\u0641\u0627 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", message(ShadowDialog.getLatestDialog()));
        assertTrue("the inquiry can be asked again", receivers.binding.searchButton.isEnabled());
    }

    private static String message(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView text = dialog.findViewById(R.id.messageTextBlock);
        if (text == null) {
            text = dialog.findViewById(android.R.id.message);
        }
        return text == null ? null : String.valueOf(text.getText());
    }
}
