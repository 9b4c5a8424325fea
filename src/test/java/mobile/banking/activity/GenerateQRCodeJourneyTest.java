package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A money request by QR code: the card menu's request (GenerateQRCodeActivity, opened with the card) makes a code for
 * the amount typed and opens it (QRCodeActivity). A second request whose code can't be made (a description too long for
 * one code) shows the error and no code, not the first request's code.
 */
@RunWith(RobolectricTestRunner.class)
public class GenerateQRCodeJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aCodeThatCannotBeMadeShowsTheErrorNotTheLastCode() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        card.cardNumber = "5022291000000024";
        card.title = "sara99";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GenerateQRCodeActivity.class).putExtra("card", card);
        GenerateQRCodeActivity screen = Robolectric.buildActivity(GenerateQRCodeActivity.class, open).setup().get();
        ((EditText) screen.findViewById(R.id.transfer_amount_value)).setText("1500000");
        screen.findViewById(R.id.transactionOkButton).performClick();
        Intent shown = waitForCode(screen);
        assertNotNull("the first request opens its code", shown);
        assertEquals(QRCodeActivity.class.getName(), shown.getComponent().getClassName());

        StringBuilder description = new StringBuilder();
        while (description.length() < 1500) {
            description.append("Rent of the flat for this month ");
        }
        ((EditText) screen.findViewById(R.id.transfer_amount_value)).setText("2500000");
        ((EditText) screen.findViewById(R.id.editTextDescription)).setText(description);
        screen.findViewById(R.id.transactionOkButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        Intent second = null;
        while (System.currentTimeMillis() < end && second == null && !"خطا در تولید کد QR".equals(shownMessage())) {
            shadowOf(Looper.getMainLooper()).idle();
            second = shadowOf(screen).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNull("no code is opened for the second request", second);
        assertEquals("خطا در تولید کد QR", shownMessage());
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }

    private static Intent waitForCode(GenerateQRCodeActivity screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
