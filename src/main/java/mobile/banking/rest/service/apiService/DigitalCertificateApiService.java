/*
 * Declares three Retrofit calls for digital certificates: checking whether one exists for a
 * device, requesting one, and revoking one. Each is a Kotlin suspend function seen from Java, so
 * the coroutine caller supplies the trailing Continuation and the Object return carries either the
 * result or the suspension marker. Because replies are wrapped in Response, a non-2xx status comes
 * back as a value for the caller to inspect rather than as an exception.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.DeviceIDRequestEntity;
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel;
import mobile.banking.rest.entity.DigitalCertificateRequestEntity;
import mobile.banking.rest.entity.DigitalCertificateRequestResponseModel;
import mobile.banking.rest.entity.ErrorResponseMessage;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import retrofit2.Response;

public interface DigitalCertificateApiService {
    @POST(value = "digital-certificate/digital-certificate-existence-inquiry")
    Object digitalCertificateExistenceInquiry(@HeaderMap Map<String, String> headers, @Body DeviceIDRequestEntity requestEntity, Continuation<? super Response<DigitalCertificateInquiryResponseModel>> continuation);

    /**
     * No body is sent, so this request carries only the headers map.
     */
    @POST( value = "digital-certificate/revoke-certificate-by-national-code")
    Object deleteDigitalCertificate(@HeaderMap Map<String,String> headers, Continuation<? super Response<ErrorResponseMessage>> continuation);

    @POST(value = "digital-certificate/digital-certificate-request")
    Object digitalCertificateRequest(@HeaderMap Map<String, String> headers, @Body DigitalCertificateRequestEntity requestEntity, Continuation<? super Response<DigitalCertificateRequestResponseModel>> continuation);
}
