package mobile.banking.request;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The investment deposit's info (InvestmentDepositInfoRequest, the settings list's row 33): its answer hook hands the
 * bank's answer to o.SizeHolder, which shows the deposit's balance in a dialog over the current screen. The request
 * itself builds no message (its createRequest is TransactionWithSubTypeActivity's null, as in the first commit), so
 * nothing is sent from the row and the answer is given to the hook here.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestmentDepositInfoAnswerTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theAnswerShowsTheInvestmentDepositsBalance() throws Exception {
        logIn();
        InvestmentDepositInfoRequest request = new InvestmentDepositInfoRequest();
        request.prepareRequest();
        request.createAnswerHandler("33#1#125000000".getBytes(StandardCharsets.UTF_8)).handle();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog shows the balance", dialog);
        assertTrue("the formatted balance is shown", shows(dialog.getWindow().getDecorView(), "125,000,000"));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
