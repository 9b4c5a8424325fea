package mobile.banking.util;

import java.util.List;

/**
 * For its caller (ChargeCardReportListActivity, which lists an operator's tab
 * only when the bank sells it something): how many charge-card and top-up amounts the post-login
 * configuration offers for one operator (OperatorConfig's lists; a null list counts as none).
 */
public final class OperatorUtils {
    private OperatorUtils() {
    }

    public static int countAmounts(List<Integer> chargeAmounts, List<Integer> topUpAmounts) {
        return (chargeAmounts == null ? 0 : chargeAmounts.size()) + (topUpAmounts == null ? 0 : topUpAmounts.size());
    }
}
