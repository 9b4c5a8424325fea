package o;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import mobile.banking.application.MobileApplication;
import support.MessageToast;

/**
 * For its callers (19 files: copy buttons of receipts, card, deposit and code screens, run
 * through runOnUiThread): puts a text on the clipboard and, when a message is given, tells the user
 * in a short success toast.
 */
public final class ClipboardCopyTask implements Runnable {

    private final String text;
    private final String message;

    public ClipboardCopyTask(String text) {
        this(text, null);
    }

    public ClipboardCopyTask(String text, String message) {
        this.text = text;
        this.message = message;
    }

    @Override
    public void run() {
        Context context = MobileApplication.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        if (message != null) {
            MessageToast.show(context, 0, message, MessageToast.Type.Success);
        }
    }
}
