package common;

import java.util.ArrayList;
import java.util.List;

import support.DepositAmount;
import support.DepositAmountInfo;

/**
 * For its caller (DepositListViewModel): turns the balance service's amount
 * entries into the deposit's own amount list, one entry each, in the same order.
 */
public final class AmountInfoUtil {

    private AmountInfoUtil() {
    }

    public static ArrayList<DepositAmount> toAllAmounts(List<DepositAmountInfo> amountInfos) {
        ArrayList<DepositAmount> allAmounts = new ArrayList<>();
        if (amountInfos == null) {
            return allAmounts;
        }
        for (DepositAmountInfo info : amountInfos) {
            if (info != null) {
                allAmounts.add(new DepositAmount(info.getCurrency(), info.getWithdrawableAmount(), info.getAmount()));
            }
        }
        return allAmounts;
    }
}
