/*
 * Retrofit calls used when issuing a digital cheque: resolving the beneficiaries of a deposit,
 * checking the receivers, and submitting the cheque itself. Each is a suspend function seen from
 * Java and returns Response, which leaves status checks to the caller.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeResponseEntity;
import mobile.banking.rest.entity.deposit.DepositBeneficiariesResponseEntity;
import mobile.banking.rest.entity.sayyad.SayadReceiversInquiryRequestEntity;
import mobile.banking.rest.entity.sayyad.SayadReceiversInquiryResponseModel;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import retrofit2.Response;

public interface DigitalChequeIssueApiService {

    /**
     * The body is a raw RequestBody, so the caller serialises the deposit query and sets its media
     * type, and Retrofit's converter is bypassed.
     */
    @POST(value = "deposit/inquiry-beneficiaries")
    Object depositInquiryBeneficiaries(@HeaderMap Map<String, String> headers, @Body RequestBody body, Continuation<? super Response<DepositBeneficiariesResponseEntity>> continuation);
    @POST(value = "chakad/issue/digital-cheque")
    Object issueDigitalCheque(@HeaderMap Map<String, String> headers, @Body IssueDigitalChequeRequestEntity requestEntity, Continuation<? super Response<IssueDigitalChequeResponseEntity>> continuation);

    @POST(value = " pichak/receivers-inquiry")
    Object receiversInquiry(@HeaderMap Map<String, String> headers,@Body SayadReceiversInquiryRequestEntity body,Continuation<? super Response<SayadReceiversInquiryResponseModel>> continuation );
}
