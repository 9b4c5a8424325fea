package shared;

import java.math.BigDecimal;

import mobile.banking.rest.entity.PostLoginConfigResponse;
import support.PostLoginConfigCache;

/**
 * For its callers (DepositInvoiceInputFormViewModel's amount field, o.BrokerPermissionAdapter): the
 * bank's "infinity" amount, the post-login config's mbsInfinityValue (o.RemoteConfigValues.getMbsInfinityValue reads
 * it so, with the same default when no config is loaded): its digits bound the amount field, and a broker's withdrawal
 * permission at or above it counts as unlimited.
 */
public final class AmountLimits {
    public static final AmountLimits INSTANCE = new AmountLimits();

    private AmountLimits() {
    }

    public static BigDecimal getMbsInfinityValue() {
        PostLoginConfigResponse config = PostLoginConfigCache.Companion.getConfig();
        BigDecimal value = config != null ? config.getMbsInfinityValue() : null;
        return value == null ? new BigDecimal(9999999999999999L) : value;
    }
}
