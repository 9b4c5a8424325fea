package o;

import android.content.Context;

import common.BankUtils;

/**
 * For its caller (o.SepahInstallmentAdapter: BankCatalog.getVal(bankCode).getName(context)):
 * the bank of a bank code, named as the app's bank list names it (common.BankUtils.getBankByCode; "other bank" for a
 * code no bank has).
 */
public final class BankCatalog {
    private final int code;

    private BankCatalog(int code) {
        this.code = code;
    }

    public static BankCatalog getVal(int code) {
        return new BankCatalog(code);
    }

    public String getName(Context context) {
        return BankUtils.getBankByCode(context, code).name;
    }
}
