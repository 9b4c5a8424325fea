/*
 * Declares two coroutine-style calls, inquiry and confirm, that take the same parameter map and
 * request entity. Each takes a Continuation and returns Object, which is Kotlin's calling
 * convention for suspend functions.
 */
package support;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.tosheba.SatnaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaRequestDomainEntity;

public interface SatnaService {
    Object inquiry(Map<String, String> params, SatnaRequestDomainEntity request, Continuation<? super SatnaInquiryResponseDomainEntity> continuation);

    Object confirm(Map<String, String> params, SatnaRequestDomainEntity request, Continuation<? super SatnaConfirmResponseDomainEntity> continuation);
}
