/*
 * Repository contract for inquiring and confirming a request entity; both results are untyped.
 */
package o;

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity;

public interface SatchelSatnaRepository {
    Object confirm(SatchelSatnaRequestDomainEntity satchelSatnaRequestDomainEntity);

    Object inquire(SatchelSatnaRequestDomainEntity satchelSatnaRequestDomainEntity);
}
