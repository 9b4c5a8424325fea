package mobile.banking.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mobile.banking.view.MonitoringEditText;

/**
 * For its callers (AbstractReportActivity, SendReceiptBySMSUtil, ShowMessageTask):
 * the sheet that sends a transaction's receipt by SMS: the receiver's mobile number (mobileInput, which
 * the screen can fill from a contact), a send button that hands the number to the sender, and a line for
 * the bank's message; the sender dismisses it once the receipt went.
 */
public class SmsShareDialog {
    /** Told the mobile number typed when send is tapped. */
    public interface Sender {
        void send(String mobileNumber);
    }

    public final Activity userActivity;
    public final Dialog dialog;
    public final MonitoringEditText mobileInput;
    private final TextView messageView;

    public SmsShareDialog(Activity activity, final Sender sender) {
        userActivity = activity;
        dialog = new BottomSheetDialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        mobileInput = new MonitoringEditText(activity);
        mobileInput.setInputType(InputType.TYPE_CLASS_PHONE);
        messageView = new TextView(activity);
        Button sendButton = new Button(activity);
        sendButton.setText(android.R.string.ok);
        sendButton.setOnClickListener(view -> sender.send(mobileInput.getText() == null ? "" : mobileInput.getText().toString().trim()));
        layout.addView(mobileInput);
        layout.addView(messageView);
        layout.addView(sendButton);
        dialog.setContentView(layout);
    }

    public void show() {
        dialog.show();
    }

    public void showMessage(String message) {
        messageView.setText(message);
    }
}
