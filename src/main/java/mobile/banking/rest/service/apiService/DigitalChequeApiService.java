/*
 * Groups the Retrofit endpoints that manage the digital cheque book service: activating and
 * deactivating it, checking activation, refreshing the certificate, and issuing, cancelling and
 * searching cheque books. Each method is a suspend function seen from Java and returns Response,
 * so callers read isSuccessful and the error body themselves. The headers map is added to each
 * request as given.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.ActivationDigitalCheque;
import mobile.banking.rest.entity.ActivationInquiryResponseEntity;
import mobile.banking.rest.entity.CancelIssueChequeBookRequestEntity;
import mobile.banking.rest.entity.CancelIssueChequeBookResponseEntity;
import mobile.banking.rest.entity.DeactivationDigitalChequeResponseEntity;
import mobile.banking.rest.entity.RegisterDigitalChequeRequestEntity;
import mobile.banking.rest.entity.RegisterDigitalChequeResponseEntity;
import mobile.banking.rest.entity.ReportDigitalChequeBookRequestEntity;
import mobile.banking.rest.entity.ReportDigitalChequeBookResponseEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import retrofit2.Response;

public interface DigitalChequeApiService {

    /**
     * Activation carries no request body, so the server has only the headers to go on.
     * updateProfile reuses the same reply type.
     */
    @POST(value = "chakad/activation")
    Object activationDigitalChequeBook(@HeaderMap Map<String, String> headers, Continuation<? super Response<ActivationDigitalCheque>> continuation);

    /**
     * Read-only check of activation state, sent as a GET with no body.
     */
    @GET(value = "chakad/activation-inquiry")
    Object activationInquiryDigitalChequeBook(@HeaderMap Map<String, String> headers, Continuation<? super Response<ActivationInquiryResponseEntity>> continuation);

    @POST(value = "chakad/issue-cheque-book")
    Object registerDigitalChequeBook(@HeaderMap Map<String, String> headers, @Body RegisterDigitalChequeRequestEntity requestEntity, Continuation<? super Response<RegisterDigitalChequeResponseEntity>> continuation);

    /**
     * Despite the profile name, this calls the certificate update path with GET and returns the
     * same ActivationDigitalCheque shape as activation, so both can share response handling.
     */
    @GET(value = "chakad/update-certificate")
    Object updateProfile(@HeaderMap Map<String, String> headers, Continuation<? super Response<ActivationDigitalCheque>> continuation);

    @POST(value = "chakad/cancel/issue-cheque-book")
    Object cancelIssueDigitalChequeBook(@HeaderMap Map<String, String> headers, @Body CancelIssueChequeBookRequestEntity body, Continuation<? super Response<CancelIssueChequeBookResponseEntity>> continuation);

    @POST(value = "chakad/deactivation")
    Object deactivationDigitalChequeBook(@HeaderMap Map<String, String> headers, Continuation<? super Response<DeactivationDigitalChequeResponseEntity>> continuation);

    /**
     * Search is sent as a POST with the filter entity in the body.
     */
    @POST(value = "chakad/search/cheque-book")
    Object getAllDigitalChequeBook(@HeaderMap Map<String, String> headers, @Body ReportDigitalChequeBookRequestEntity requestEntity, Continuation<? super Response<ReportDigitalChequeBookResponseEntity>> continuation);
}
