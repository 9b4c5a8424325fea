package common;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.application.MobileApplication;
import support.ListItem;

/**
 * For its caller (TransferCeilingFilterActivity): the statuses that the offline
 * ceiling increase requests can be filtered by, with the codes that the request detail shows them under
 * (0 all, 1 done, 2 confirmed, 3 rejected, 4 checking, 5 cancelled); each item's id is its code.
 */
public final class CeilingStatuses {

    private CeilingStatuses() {
    }

    public static ArrayList<ListItem> getAll() {
        int[] titles = {R.string.ceiling_status_all, R.string.ceiling_status_done, R.string.ceiling_status_confirmed,
                R.string.ceiling_status_rejected, R.string.ceiling_status_checking, R.string.ceiling_status_cancel};
        ArrayList<ListItem> items = new ArrayList<>();
        for (int code = 0; code < titles.length; code++) {
            items.add(new ListItem(code, MobileApplication.appContext.getString(titles[code]), 0, code));
        }
        return items;
    }
}
