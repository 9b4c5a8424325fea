package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositRequestDomainEntity;

/**
 * Both calls are Kotlin suspend functions that take the same request entity.
 */
public interface SatchelDepositApi {
    Object inquireSatchelDeposit(
            Map<String, String> properties,
            SatchelDepositToDepositRequestDomainEntity domainEntity,
            Continuation<? super SatchelDepositToDepositInquiryResponseDomainEntity> continuation);

    /**
     * Confirm takes the same request type as inquiry but returns its own response type.
     */
    Object confirmSatchelDeposit(
            Map<String, String> properties,
            SatchelDepositToDepositRequestDomainEntity domainEntity,
            Continuation<? super SatchelDepositToDepositConfirmResponseDomainEntity> continuation);
}
