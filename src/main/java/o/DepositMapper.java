/*
 * Declares a single mapping from a satchel-deposit-to-deposit request entity to an untyped result.
 */
package o;

import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositRequestDomainEntity;

public interface DepositMapper {
    Object map(SatchelDepositToDepositRequestDomainEntity satchelDepositToDepositRequestDomainEntity);
}
