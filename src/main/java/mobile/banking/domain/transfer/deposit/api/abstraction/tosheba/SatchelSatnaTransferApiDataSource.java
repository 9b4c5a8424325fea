/*
 * Declares a pair of suspend calls, inquiry and confirm, whose headers map goes out as HTTP
 * headers and whose SatchelSatnaRequestDomainEntity goes out as the JSON body. From Java each
 * takes a Continuation for the response entity and returns Object, either the finished result or
 * the coroutine suspension marker.
 */
package mobile.banking.domain.transfer.deposit.api.abstraction.tosheba;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

public interface SatchelSatnaTransferApiDataSource {
    /**
     * Takes the same request type as satchelSatnaConfirmService, so one built request can be
     * passed to both calls.
     */
    Object satchelSatnaInquiryService(
            @HeaderMap Map<String, String> headers,
            @Body SatchelSatnaRequestDomainEntity requestDomainEntity,
            Continuation<? super SatchelSatnaInquiryResponseDomainEntity> continuation
    );

    Object satchelSatnaConfirmService(
            @HeaderMap Map<String, String> headers,
            @Body SatchelSatnaRequestDomainEntity requestDomainEntity,
            Continuation<? super SatchelSatnaConfirmResponseDomainEntity> continuation
    );
}
