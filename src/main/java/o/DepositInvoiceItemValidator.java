/*
 * Decides whether a deposit invoice item holds a non-zero amount.
 */
package o;

import mobile.banking.data.invoice.deposit.model.DepositInvoiceItemDomainEntity;

public final class DepositInvoiceItemValidator {
    public static final boolean hasNonZeroAmount(DepositInvoiceItemDomainEntity depositInvoiceItemDomainEntity) {
        Long amountValue;
        String str = depositInvoiceItemDomainEntity.amount;
        // A null amount string, a null parse result from NumberParser.toLongOrNull or a value of 0
        // gives false, so "0" is false and "1500" is true.
        return (str == null || (amountValue = NumberParser.toLongOrNull(str)) == null || amountValue.longValue() == 0) ? false : true;
    }
}
