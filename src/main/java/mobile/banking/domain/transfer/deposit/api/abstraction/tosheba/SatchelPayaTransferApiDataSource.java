/*
 * Declares two coroutine calls, an inquiry and a confirm, that each send a caller-supplied header
 * map as HTTP headers and a SatchelPayaRequestDomainEntity as the request body, and each return
 * its own response entity. Each is a Kotlin suspend function seen from Java: the trailing
 * Continuation receives the result, and the Object return value is either that result or the
 * coroutine suspension marker.
 */
package mobile.banking.domain.transfer.deposit.api.abstraction.tosheba;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaRequestDomainEntity;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

public interface SatchelPayaTransferApiDataSource {
    Object satchelPayaInquiryService(
            @HeaderMap Map<String, String> headers,
            @Body SatchelPayaRequestDomainEntity requestDomainEntity,
            Continuation<? super SatchelPayaInquiryResponseDomainEntity> continuation
    );

    Object satchelPayaConfirmService(
            @HeaderMap Map<String, String> headers,
            @Body SatchelPayaRequestDomainEntity requestDomainEntity,
            Continuation<? super SatchelPayaConfirmResponseDomainEntity> continuation
    );
}
