package mobile.banking.util;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

import common.TransferFormUtils;
import common.TransferReason;
import mob.banking.android.R;
import mobile.banking.dialog.AlertDialog2;
import selection.SelectionItem;

/**
 * For its caller (DepositTransferActivity's reason button): the list of transfer
 * reasons (common.TransferFormUtils.getItems: the bank's list or the fixed one) to choose the transfer's
 * reason from. The reasons whose text holds the typed description are listed (all of them when it is
 * empty or none does); the listener is told the position of the tapped one in shownReasons.
 */
public final class ConcernUtil {
    /** The reasons of the list last shown, in its order. */
    public static final ArrayList<TransferReason> shownReasons = new ArrayList<>();

    private ConcernUtil() {
    }

    public static void showConcernList(Activity activity, String text, DialogInterface.OnClickListener listener) {
        shownReasons.clear();
        for (TransferReason reason : TransferFormUtils.getItems()) {
            if (text == null || text.length() == 0 || (reason.description != null && reason.description.contains(text))) {
                shownReasons.add(reason);
            }
        }
        if (shownReasons.isEmpty()) {
            shownReasons.addAll(TransferFormUtils.getItems());
        }
        SelectionItem[] items = new SelectionItem[shownReasons.size()];
        for (int i = 0; i < items.length; i++) {
            TransferReason reason = shownReasons.get(i);
            items[i] = new SelectionItem(i, reason.description, 0, reason.code);
        }
        AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(activity);
        builder.setTitle(R.string.transfer_Description);
        builder.params.itemLayout = R.layout.view_simple_row;
        builder.setItems(items, listener);
        builder.setNegativeButton(R.string.cmd_Cancel, null);
        builder.show();
    }
}
