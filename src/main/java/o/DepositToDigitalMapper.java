/*
 * Declares two mappings from the same deposit-to-digital request entity, one for each direction,
 * and each returns an untyped result.
 */
package o;

import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity;

public interface DepositToDigitalMapper {
    Object mapFromDigital(DepositToDigitalRequestDomainEntity depositToDigitalRequestDomainEntity);

    Object mapToDigital(DepositToDigitalRequestDomainEntity depositToDigitalRequestDomainEntity);
}
