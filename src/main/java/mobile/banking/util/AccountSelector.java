package mobile.banking.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.entity.Deposit;
import o.DepositType;
import selection.SelectionItem;

/**
 * For its caller (SayadLevel1Activity, the account of the cheque): picks one of the
 * signed-in user's deposits whose number holds the entered text. When exactly one deposit matches a non-empty
 * text, its number is taken as entered (onAccountNumberSelected); otherwise the matching deposits are offered
 * in a selection dialog and the picked one is told (onAccountSelected: title and value are its number).
 */
public final class AccountSelector {
    private AccountSelector() {
    }

    public static void select(Activity activity, String text, final AccountSelectorCallback callback) {
        String search = text == null ? "" : text.trim();
        List<SelectionItem> rows = new ArrayList<>();
        int i = 0;
        for (Deposit deposit : ClipboardUtils.getDepositsByType(DepositType.All)) {
            String number = deposit.getNumber();
            if (number != null && (search.length() == 0 || number.contains(search))) {
                rows.add(new SelectionItem(i++, number, 0, number));
            }
        }
        if (search.length() > 0 && rows.size() == 1) {
            callback.onAccountNumberSelected(rows.get(0));
            return;
        }
        SelectionDialogUtil.show(activity.getString(R.string.account_List), rows.toArray(new SelectionItem[0]), null,
                selected -> callback.onAccountSelected((SelectionItem) selected));
    }

    /** Told the deposit that was chosen: by its number typed in full, or picked from the list. */
    public interface AccountSelectorCallback {
        void onAccountNumberSelected(SelectionItem selectionItem);

        void onAccountSelected(SelectionItem selectionItem);
    }
}
