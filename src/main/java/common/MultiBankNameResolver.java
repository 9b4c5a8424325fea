package common;

/**
 * For its caller (BankCardUtil.getMultiBankName): a bank that took over other
 * banks is named "bank (former bank)"; resolve gives the former bank's part ("" when the name has none).
 */
public final class MultiBankNameResolver {
    private MultiBankNameResolver() {
    }

    public static String resolve(String bankName) {
        if (bankName == null) {
            return "";
        }
        int open = bankName.indexOf('(');
        int close = bankName.lastIndexOf(')');
        return open >= 0 && close > open ? bankName.substring(open + 1, close).trim() : "";
    }
}
