/*
 * Declares the bank's HTTP endpoints as annotated interface methods, each tied to a relative path
 * string and given a map of request headers. All but one take a Continuation as the last parameter
 * and return Object, which is how a Kotlin suspend function looks from Java. Callers must
 * therefore invoke them from a coroutine, and they receive the response wrapped in x_2. Request
 * data is sent as a raw body, a typed entity or a single named value, depending on the endpoint.
 */
package mobile.banking.rest.service;

import f6.c;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.message.AccessTokenResponseMessage;
import mobile.banking.rest.entity.BalanceListResponseModel;
import mobile.banking.rest.entity.DepositListResponseModel;
import mobile.banking.rest.entity.DigitalAccountResponseModel;
import mobile.banking.rest.entity.DigitalBalanceResponseModel;
import mobile.banking.rest.entity.PodAccessTokenResponse;
import mobile.banking.rest.entity.TransferOtpRequestEntity;
import mobile.banking.rest.entity.TransferOtpResponse;
import mobile.banking.rest.entity.sayyad.ChequeSayadIdInquiryResponseModel;

import o8.b_2;
import o8.x_2;

import okhttp3.RequestBody;

import s8.a_2;
import s8.f_2;
import s8.j_2;
import s8.o_2;
import s8.t_2;

public interface  RetrofitApiService {

    /**
     * This uses the same path, headers and body as refreshTokenSuspend, but it takes no
     * Continuation and returns a b_2 directly, so it can be called without a coroutine.
     */
    @o_2("accessToken/generateAccessToken")
    b_2<AccessTokenResponseMessage> refreshToken(@j_2 Map<String, String> headers, @a_2 RequestBody body);
    @o_2("accessToken/generateAccessToken")
    Object refreshTokenSuspend(
            @j_2 Map<String, String> headers,
            @a_2 RequestBody body,
            Continuation<? super x_2<AccessTokenResponseMessage>> continuation
    );
    /**
     * This endpoint takes headers only and sends no body; the token comes back inside the x_2
     * result.
     */
    @o_2("pod/getPODAccessToken")
    Object getPODAccessToken(@j_2 Map<String, String> headers,
                             Continuation<? super x_2<PodAccessTokenResponse>> continuation);

    @f_2("deposit/depositsWithoutAmount")
    Object getDepositsWithoutAmount(@j_2 Map<String, String> headers,
                                    Continuation<? super x_2<DepositListResponseModel>> continuation);


    @o_2("otp/sendOTPForTransfer")
    Object getOtpTransferCode(@j_2 Map<String, String> headers,
                              @a_2 TransferOtpRequestEntity requestEntity,
                              Continuation<? super x_2<TransferOtpResponse>> continuation);

    /**
     * Unlike getOtpTransferCode, which takes a typed entity, this takes a prebuilt okhttp
     * RequestBody, so the caller must serialise the payload itself.
     */
    @o_2("deposit/balances")
    Object getBalanceOfDeposits(@j_2 Map<String, String> headers,
                                @a_2 RequestBody requestBody,
                                Continuation<? super x_2<BalanceListResponseModel>> continuation);

    /**
     * The cheque identifier is passed as a single value named sayadId rather than in a body.
     */
    @f_2("pichak/searchChequeBySayadId")
    Object searchChequeBySayadId(@j_2 Map<String, String> headers,
                                         @t_2("sayadId") String sayadId,
                                         Continuation<? super x_2<ChequeSayadIdInquiryResponseModel>> continuation);


    @f_2("digital/digitalInquiry")
    Object getDigitalInquiry(@j_2 Map<String, String> headers,
                              Continuation<? super x_2<DigitalAccountResponseModel>> continuation);

    @f_2("digital/digitalBalance")
    Object getBalanceOfDigitalAccount(@j_2 Map<String, String> headers,
                               Continuation<? super x_2<DigitalBalanceResponseModel>> continuation);

    @o_2("bail/searchBail")
    Object getInquiryBail(@j_2 Map<String, String> headers,
                          @a_2 RequestBody body,
                          Continuation<? super x_2<c>> continuation);

}
