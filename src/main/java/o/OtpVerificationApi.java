/*
 * Declares three one-time-password verification calls as Kotlin suspend functions viewed from
 * Java. Each call takes a string property map, a request entity and a Continuation for the typed
 * response. Each returns Object, which is either the response or the suspension marker. One call
 * covers Shaparak and two cover Harim, in V1 and V2 request and response shapes.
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

public interface OtpVerificationApi {
    Object verifyShaparakOtp(
            Map<String, String> properties,
            ShaparakOtpRequestDomainEntity domainEntity,
            Continuation<? super ShaparakOtpResponseDomainEntity> continuation);

    Object verifyHarimOtpV1(
            Map<String, String> properties,
            HarimOtpV1RequestDomainEntity domainEntity,
            Continuation<? super HarimOtpV1ResponseDomainEntity> continuation);

    Object verifyHarimOtpV2(
            Map<String, String> properties,
            HarimOtpV2RequestDomainEntity domainEntity,
            Continuation<? super HarimOtpV2ResponseDomainEntity> continuation);
}
