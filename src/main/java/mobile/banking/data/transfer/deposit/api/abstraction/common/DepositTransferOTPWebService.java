/*
 * Declares a Retrofit service with two suspending POST calls that ask the server for a one-time
 * password before a transfer. Each call sends the caller's header map and a request body, then
 * suspends until the response is converted into its typed result.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.common;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import o.OTPTransferRequestApiEntity;
import support.TransferOtpResponse;
import retrofit2.http.Body;
import o.PolOTPTransferRequestApiEntity;
import support.PolTransferOtpResponse;
import retrofit2.http.HeaderMap;

public interface DepositTransferOTPWebService {

    /**
     * The relative path resolves against the Retrofit instance's base URL. The trailing
     * Continuation makes this a Kotlin suspend call, so the Object return is either the result or
     * the suspension marker.
     */
    @POST("otp/pol")
    Object getPolTransferOTP(
            @HeaderMap Map<String, String> headers,
            @Body PolOTPTransferRequestApiEntity otpRequest,
            Continuation<? super PolTransferOtpResponse> continuation
    );

    /**
     * Uses the same header handling as the pol OTP call, but takes a different request type and
     * yields TransferOtpResponse.
     */
    @POST("otp/request-otp-for-transfer")
    Object getTransferOTP(
            @HeaderMap Map<String, String> headers,
            @Body OTPTransferRequestApiEntity otpRequest,
            Continuation<? super TransferOtpResponse> continuation
    );
}
