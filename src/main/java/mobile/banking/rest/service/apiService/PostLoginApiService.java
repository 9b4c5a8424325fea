/*
 * Declares Retrofit endpoints called after login. Each method is a Kotlin suspend function seen
 * from Java: the coroutine machinery supplies the trailing Continuation, and the Object return is
 * either the finished Response or the suspension marker. Wrapping results in Response means
 * non-2xx statuses come back as values to check, while network failures still throw.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.message.AccessTokenResponseMessage;
import mobile.banking.rest.entity.CardPublicKeyResponse;
import mobile.banking.rest.entity.PodAccessTokenResponse;
import o.OTPTransferRequestApiEntity;
import support.TransferOtpResponse;
import mobile.banking.rest.entity.sayyad.ChequeSayadIdInquiryResponseModel;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import support.BailResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface PostLoginApiService {

    /**
     * The body is a raw RequestBody, so it goes out exactly as built, with its own content type,
     * and skips the converter.
     */
    @POST(value = "access-token/generate-access-token")
    Object refreshTokenSuspend(@HeaderMap Map<String, String> header, @Body RequestBody requestBody, Continuation<? super Response<AccessTokenResponseMessage>> continuation);

    /**
     * Returns the raw body for the caller to parse and close; a null configHash drops the query
     * parameter entirely.
     */
    @GET(value = "general/get-config")
    Object getPostConfig(@HeaderMap Map<String, String> headerEntity, @Query(value = "configHash") String configHash, Continuation<? super Response<ResponseBody>> continuation);

    @POST(value = "pod/get-pod-access-token")
    Object getPODAccessToken(@HeaderMap Map<String, String> headerEntity, Continuation<? super Response<PodAccessTokenResponse>> continuation);

    @GET(value = "pichak/search-cheque-by-sayad-id")
    Object searchChequeBySayadId(@HeaderMap Map<String, String> headers, @Query(value = "sayadId") String identifier, Continuation<? super Response<ChequeSayadIdInquiryResponseModel>>  continuation);

    @POST(value = "otp/send-otp-for-transfer")
    Object getOtpTransferCode(@HeaderMap Map<String, String> headers, @Body OTPTransferRequestApiEntity body, Continuation<? super Response<TransferOtpResponse>>  continuation);

    @GET(value = "general/card-public-key")
    Object getCardPublicKey(@HeaderMap Map<String, String> headers, @Query(value = "hashCode") String identifier, Continuation<? super Response<CardPublicKeyResponse>>  continuation);

    @POST(value = "bail/search-bail")
    Object getInquiryBail(@HeaderMap Map<String, String> headers, @Body RequestBody body, Continuation<? super Response<BailResponse>>  continuation);


}
