/*
 * Implements PayaRemoteDataSource by passing each call unchanged to an injected PayaApiService.
 * The string map, the request entity and the coroutine Continuation go straight through, and the
 * service's result is returned as is. Each method is a Kotlin suspend function seen from Java, so
 * the returned Object is either the response entity or the coroutine suspension marker.
 */
package common;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PayaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PayaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PayaRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaOTPTransferResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaResponseDomainEntity;

public final class PayaRemoteDataSourceImpl implements PayaRemoteDataSource {
    private final PayaApiService delegate;

    /**
     * The service is supplied by constructor injection through the InjectConstructor annotation
     * and is held as the only dependency.
     */
    @InjectConstructor
    public PayaRemoteDataSourceImpl(PayaApiService payaApiService) {
        this.delegate = payaApiService;
    }

    @Override
    public final Object payaInquiry(Map<String, String> map, PayaRequestDomainEntity payaRequestDomainEntity, Continuation<? super PayaInquiryResponseDomainEntity> continuation) {
        return this.delegate.payaInquiry(map, payaRequestDomainEntity, continuation);
    }

    @Override
    public final Object payaConfirm(Map<String, String> map, PayaRequestDomainEntity payaRequestDomainEntity, Continuation<? super PayaConfirmResponseDomainEntity> continuation) {
        return this.delegate.payaConfirm(map, payaRequestDomainEntity, continuation);
    }

    /**
     * The scheduled and scheduled-OTP calls take their own request types but are forwarded in the
     * same way as inquiry and confirm.
     */
    @Override
    public final Object scheduledPaya(Map<String, String> map, ScheduledPayaRequestDomainEntity scheduledPayaRequestDomainEntity, Continuation<? super ScheduledPayaResponseDomainEntity> continuation) {
        return this.delegate.scheduledPaya(map, scheduledPayaRequestDomainEntity, continuation);
    }

    @Override
    public final Object scheduledPayaOtp(Map<String, String> map, ScheduledOTPTransferRequestDomainEntity scheduledOTPTransferRequestDomainEntity, Continuation<? super ScheduledPayaOTPTransferResponseDomainEntity> continuation) {
        return this.delegate.scheduledPayaOtp(map, scheduledOTPTransferRequestDomainEntity, continuation);
    }
}
