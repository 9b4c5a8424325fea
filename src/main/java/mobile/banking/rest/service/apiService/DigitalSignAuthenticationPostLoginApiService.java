/*
 * Retrofit calls for the post-login identity checks tied to a digital signature certificate:
 * reading whether the client may request one, uploading and comparing a video, and verifying the
 * card serial, birth date and mobile number. Every call resolves to the same
 * DigitalSignAuthenticationStateResponse wrapped in Response, so callers can handle the result of
 * each step with one code path.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse;
import mobile.banking.rest.entity.DigitalSignBirthdayRequestEntity;
import mobile.banking.rest.entity.DigitalSignCardSerialRequestEntity;
import mobile.banking.rest.entity.DigitalSignShahkarRequestEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import retrofit2.Response;

public interface DigitalSignAuthenticationPostLoginApiService {
    @GET(value = "digital-certificate/is-client-allowed-to-request-for-digital-certificate")
    Object getState(@HeaderMap Map<String, String> headers, @Header("deviceId") String deviceId, Continuation<? super Response<DigitalSignAuthenticationStateResponse>> continuation);
    @POST(value = "authentication/post-login/video-upload")
    @Multipart
    Object videoUploadAuthentication(@HeaderMap Map<String, String> headers,
                                     @Header("deviceId") String deviceId,
                                     @Part MultipartBody.Part video,
                                     Continuation<? super Response<DigitalSignAuthenticationStateResponse>> continuation
    );
    /**
     * Compare takes a raw RequestBody built by the caller and, unlike the upload, sends no
     * separate deviceId header.
     */
    @POST(value = "authentication/post-login/video-compare")
    Object videoCompareAuthentication(@HeaderMap Map<String, String> headers,
                                      @Body RequestBody body,
                                      Continuation<? super Response<DigitalSignAuthenticationStateResponse>> continuation);
    @POST(value = "authentication/post-login/card-serial-inquiry")
    Object cardSerialAuthentication(@HeaderMap Map<String, String> headers,
                                    @Body DigitalSignCardSerialRequestEntity requestEntity,
                                    Continuation<? super Response<DigitalSignAuthenticationStateResponse>> continuation);
    @POST(value = "authentication/post-login/birth-date-inquiry")
    Object birthdayAuthentication(@HeaderMap Map<String, String> headers,
                                  @Body DigitalSignBirthdayRequestEntity requestEntity,
                                  Continuation<? super Response<DigitalSignAuthenticationStateResponse>> continuation);

    /**
     * The method is named after the Shahkar check but posts to the mobile-number inquiry path.
     */
    @POST(value = "authentication/post-login/mobile-number-inquiry")
    Object shahkarAuthentication(@HeaderMap Map<String, String> headers,
                                 @Body DigitalSignShahkarRequestEntity requestEntity,
                                 Continuation<? super Response<DigitalSignAuthenticationStateResponse>> continuation);

}
