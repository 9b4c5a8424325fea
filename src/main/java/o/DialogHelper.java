package o;

import android.content.DialogInterface;

import common.ConfirmCallback;
import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;

/**
 * For its caller (SayadChequePreviewActivity.onResult, the answer of a Sayad request):
 * shows a message dialog over the current screen with a title, a message and two buttons, and tells the
 * callback which one was pressed. An empty positive text shows the usual OK; an empty negative text leaves
 * the negative button out.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void showMessage(String title, String message, String positiveText, String negativeText,
                                   final ConfirmCallback callback) {
        MessageBox.Builder builder = new MessageBox.Builder(GeneralActivity.currentActivity);
        builder.params.title = title;
        builder.params.message = message;
        builder.params.cancelable = false;
        builder.params.positiveText = positiveText == null || positiveText.isEmpty()
                ? builder.params.context.getText(R.string.cmd_Ok) : positiveText;
        builder.params.positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onPositive();
            }
        };
        if (negativeText != null && !negativeText.isEmpty()) {
            builder.params.negativeText = negativeText;
            builder.params.negativeListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onNegative();
                }
            };
        }
        builder.show();
    }

    /**
     * For its callers (the installment payment's answer, o.PayInstallmentTask): shows the message over the
     * current screen with the usual OK, which runs the listener (on the screen's thread: the answer comes on the channel's).
     */
    public static void showMessage(final String message, final DialogInterface.OnClickListener onOk) {
        final android.app.Activity activity = GeneralActivity.currentActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MessageBox.Builder builder = new MessageBox.Builder(activity);
                builder.setMessage(message);
                builder.params.cancelable = false;
                builder.setPositiveButton(R.string.cmd_Ok, onOk);
                builder.show();
            }
        });
    }

    /**
     * For its callers (MergingBanksActivity's merging answers): shows the answer's message over the
     * given screen, titled with the name of the bank whose code is given (a code that no bank has, such as
     * 1000 for the screens of this bank, titles it with the app's name); its OK button closes the box and
     * runs onOk.
     */
    public static void show(android.app.Activity activity, int bankCode, String message, final Runnable onOk) {
        selection.SelectionItem bank = mobile.banking.util.BankUtil.getBankByCode(activity, bankCode);
        MessageBox.Builder builder = new MessageBox.Builder(activity);
        builder.setTitle(bank != null ? bank.text : mobile.banking.util.DialogUtil.getAppName(activity));
        builder.setMessage(message);
        builder.params.cancelable = false;
        builder.setPositiveButton(R.string.cmd_Ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onOk.run();
            }
        });
        builder.show();
    }

    /**
     * For its caller (o.ShareWithPhoneDialog, before it builds its box over the screen):
     * the screen's window resizes for the soft keyboard, so the box's number field and buttons stay above it.
     */
    public static void setupWindow(android.app.Activity activity) {
        activity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * For its caller (o.DialogClickListener, the listener of a dialog's buttons):
     * closes the dialog whichever button was pressed.
     */
    public static void dismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
