package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import entity.AccountType;
import mobile.banking.JourneyRule;
import o.DepositTransferStatusNotifier;
import o.ErrorCodeMessages;

/**
 * A deposit transfer's status answer (o.DepositTransferStatusNotifier) while the confirmation asks for the one-time
 * code: a success's text stands in the code box's status line; a refusal's code message stands there and the code is
 * cleared for another try.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositTransferStatusNotifierTest {
    // the code box asks the stand-in bank to send the one-time code
    @Rule
    public final JourneyRule journey = new JourneyRule();


    @After
    public void clearScreen() {
        GeneralActivity.currentActivity = null;
    }

    @Test
    public void theStatusGoesToTheCodeBoxOfTheConfirmation() throws Exception {
        AccountType transfer = new AccountType();
        transfer.sourceNumber = "102-810-1002-1";
        transfer.destinationNumber = "101-810-1001-1";
        transfer.amount = "60000000";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositTransferConfirmActivity.class);
        open.putExtra("transferReport", transfer);
        open.putExtra("need_to_factor", true);
        DepositTransferConfirmActivity confirm = Robolectric.buildActivity(DepositTransferConfirmActivity.class, open).setup().get();
        GeneralActivity.currentActivity = confirm;
        confirm.requestOtp();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog codeBox = ShadowDialog.getLatestDialog();
        assertNotNull("the one-time code is asked", codeBox);
        EditText code = firstEditText(codeBox.getWindow().getDecorView());
        TextView status = (TextView) ((ViewGroup) code.getParent()).getChildAt(2);
        // the code request's own answer (the stand-in bank's) reaches the status line first, whenever it comes
        for (long end = System.currentTimeMillis() + 10000; status.getText().length() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        new DepositTransferStatusNotifier(-1, "91#1#Sent to 0912***4567".getBytes(StandardCharsets.UTF_8), null).handle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mobile.banking.util.StringUtil.formatForDisplay("Sent to 0912***4567", true), String.valueOf(status.getText()));

        code.setText("123456");
        new DepositTransferStatusNotifier(-1, "91#2007".getBytes(StandardCharsets.UTF_8), null).handle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ErrorCodeMessages.messageFor("2007"), String.valueOf(status.getText()));
        assertEquals("the code cleared for another try", "", code.getText().toString());
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
