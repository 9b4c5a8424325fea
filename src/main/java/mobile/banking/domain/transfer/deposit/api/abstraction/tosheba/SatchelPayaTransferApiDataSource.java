package mobile.banking.domain.transfer.deposit.api.abstraction.tosheba;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaRequestDomainEntity;

import o.enoughTimeLeft;
import o.getPrecomposeHandle;

/**
 * Kotlin suspend functions seen from Java: each returns either the response or the coroutine
 * suspension marker, and the response reaches the caller through the continuation.
 */
public interface SatchelPayaTransferApiDataSource {
    Object satchelPayaInquiryService(
            @getPrecomposeHandle Map<String, String> headers,
            @enoughTimeLeft SatchelPayaRequestDomainEntity requestDomainEntity,
            Continuation<? super SatchelPayaInquiryResponseDomainEntity> continuation
    );

    /**
     * Takes the same request type as the inquiry call; only the response type differs.
     */
    Object satchelPayaConfirmService(
            @getPrecomposeHandle Map<String, String> headers,
            @enoughTimeLeft SatchelPayaRequestDomainEntity requestDomainEntity,
            Continuation<? super SatchelPayaConfirmResponseDomainEntity> continuation
    );
}
