package support;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.OtpDialogStyles;

/**
 * For its caller (DepositTransferConfirmActivity.requestOtp): the dialog that asks for the
 * transfer's one-time code: the message, a field for the code and a status line (where the code was sent, or the
 * error: setMessage). OK hands the typed code to the listener; cancelling the dialog tells the listener so.
 * The look is core.OtpDialog's (core.OtpDialogStyles.DEFAULT, the only one asked for).
 */
public class OtpDialog {

    /** Told when a code is entered and when the dialog is cancelled. */
    public interface Listener {
        void onCancel();

        void onCodeEntered(String code);
    }

    private final AlertDialog dialog;
    private final TextView statusView;
    private final EditText codeInput;

    public OtpDialog(Context context, String message, final Listener listener, OtpDialogStyles style) {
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
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onCodeEntered(codeInput.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                .setOnCancelListener(d -> listener.onCancel())
                .create();
        dialog.show();
    }

    /** Shows the bank's answer in the status line: where the code went (success), or the error (the field is cleared). */
    public void setMessage(String line, boolean success) {
        statusView.setText(line);
        if (!success) {
            codeInput.setText("");
        }
    }
}
