package mobile.banking.util;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.rest.entity.PostLoginConfigResponse;
import support.PostLoginConfigCache;

/**
 * For its caller (ChargeCardReportListActivity): the charge amounts that the
 * post-login config offers per operator, charge-card and top-up lists (empty when the config has none).
 */
public final class OperatorConfig {
    public static final OperatorConfig INSTANCE = new OperatorConfig();

    private OperatorConfig() {
    }

    private static List<Integer> orEmpty(List<Integer> amounts) {
        return amounts == null ? new ArrayList<Integer>() : amounts;
    }

    private static PostLoginConfigResponse config() {
        PostLoginConfigResponse c = PostLoginConfigCache.Companion.getConfig();
        return c == null ? new PostLoginConfigResponse() : c;
    }

    public List<Integer> irancellChargeAmounts() {
        return orEmpty(config().chargeCardIrancell);
    }

    public List<Integer> irancellTopUpAmounts() {
        return orEmpty(config().chargeTopupIrancell);
    }

    public List<Integer> mciChargeAmounts() {
        return orEmpty(config().chargeCardMci);
    }

    public List<Integer> mciTopUpAmounts() {
        return orEmpty(config().chargeTopupMci);
    }

    public List<Integer> rightelChargeAmounts() {
        return orEmpty(config().chargeCardRightel);
    }

    public List<Integer> rightelTopUpAmounts() {
        return orEmpty(config().chargeTopupRightel);
    }

    public List<Integer> taliaChargeAmounts() {
        return orEmpty(config().chargeCardTalia);
    }

    public List<Integer> taliaTopUpAmounts() {
        return orEmpty(config().chargeTopupTalia);
    }
}
