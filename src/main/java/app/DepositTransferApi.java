/*
 * Declares three deposit operations that take request entities and return untyped Object;
 * depositToDeposit and its preview share one request type, while scheduledDeposit takes its own.
 */
package app;

import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositRequestDomainEntity;

public interface DepositTransferApi {
    Object depositToDeposit(DepositToDepositRequestDomainEntity request);

    Object depositToDepositPreview(DepositToDepositRequestDomainEntity request);

    Object scheduledDeposit(ScheduledDepositRequestDomainEntity request);
}
