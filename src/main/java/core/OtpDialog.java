package core;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * For its callers (TransferCeilingRequestConfirmIncreaseActivity and its
 * OtpCallback): a dialog that asks for the one-time password that the server sends: it shows the message,
 * a field for the code and a status line; "send again" asks the callback for a new code, confirm hands it
 * the code typed. update(line, success) shows the server's answer (the masked mobile number the code went
 * to, or the error) in the status line.
 */
public class OtpDialog {

    /** Told when the user asks for a new code and when a code is entered. */
    public interface Callback {
        void onResendRequested();

        void onOtpEntered(String otp);
    }

    private final AlertDialog dialog;
    private final TextView statusView;
    private final EditText codeInput;

    public OtpDialog(Context context, String message, final Callback callback, OtpDialogStyles style) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        codeInput = new EditText(context);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        statusView = new TextView(context);
        content.addView(messageView);
        content.addView(codeInput);
        content.addView(statusView);
        dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (d, which) -> callback.onOtpEntered(codeInput.getText().toString().trim()))
                .setNeutralButton("\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f", null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        // "send again" keeps the dialog open: the code that it asks for is typed in it
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> callback.onResendRequested());
    }

    /** Shows the server's answer: the masked number the code went to (success) or the error. */
    public void update(String line, boolean success) {
        statusView.setText(line);
        if (!success) {
            codeInput.setText("");
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
