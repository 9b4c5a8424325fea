/*
 * Remote calls that send one-time-password requests, one method per request type. Each takes
 * request headers and a typed request entity and yields a NetworkResult of the matching response
 * entity. The methods are Kotlin suspend functions as seen from Java: the trailing Continuation
 * receives the result, and the returned Object is either that result or the coroutine suspension
 * marker.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.model.common.HarimOtpV1RequestDomainEntity;
import mobile.banking.data.transfer.card.model.common.HarimOtpV1ResponseDomainEntity;
import mobile.banking.data.transfer.card.model.common.HarimOtpV2RequestDomainEntity;
import mobile.banking.data.transfer.card.model.common.HarimOtpV2ResponseDomainEntity;
import mobile.banking.data.transfer.card.model.common.ShaparakOtpRequestDomainEntity;
import mobile.banking.data.transfer.card.model.common.ShaparakOtpResponseDomainEntity;

public interface OtpRemoteDataSource {
    /**
     * Headers are passed on each call, so every request supplies its own header set.
     */
    public Object sendHarimOtpV1(Map<String, String> headers, HarimOtpV1RequestDomainEntity request,
            Continuation<? super NetworkResult<HarimOtpV1ResponseDomainEntity>> continuation);

    /**
     * V1 and V2 differ only in their request and response types, so a caller picks the version by
     * the entity it builds.
     */
    public Object sendHarimOtpV2(Map<String, String> headers, HarimOtpV2RequestDomainEntity request,
            Continuation<? super NetworkResult<HarimOtpV2ResponseDomainEntity>> continuation);

    public Object sendShaparakOtp(Map<String, String> headers, ShaparakOtpRequestDomainEntity request,
            Continuation<? super NetworkResult<ShaparakOtpResponseDomainEntity>> continuation);
}
