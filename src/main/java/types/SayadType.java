package types;

import android.content.Context;

import mob.banking.android.pasargad.R;
import mobile.banking.activity.GeneralActivity;
import selection.SelectionItem;

/**
 * For its caller, ReportSayadActivity: the four kinds of Sayad cheque
 * report (register, confirm, transfer, give-back); each gives the row of the report menu (its id is
 * the kind's id, its text and icon those of the cheque menu's row), and the id gives the kind back.
 */
public enum SayadType {
    REGISTER(1, R.string.cheque_Register, R.drawable.cheque_register),
    CONFIRM(2, R.string.cheque_Accept, R.drawable.cheque_accept),
    TRANSFER(3, R.string.cheque_Transfer, R.drawable.cheque_transfer),
    GIVEBACK(4, R.string.cheque_GiveBack, R.drawable.ic_sayad_give_back);

    public static final Companion Companion = new Companion();

    private final int id;
    private final int titleRes;
    private final int iconRes;

    SayadType(int id, int titleRes, int iconRes) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    /** The menu row of this kind, titled in the current screen's language. */
    public SelectionItem getData() {
        Context context = GeneralActivity.currentActivity;
        return new SelectionItem(id, context.getString(titleRes), iconRes, this);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The kind with this id; an unknown id throws IllegalArgumentException. */
        public SayadType getSayadType(int id) {
            for (SayadType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            throw new IllegalArgumentException("Sayad report type " + id);
        }
    }
}
