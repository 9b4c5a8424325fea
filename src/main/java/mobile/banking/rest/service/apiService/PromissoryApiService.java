/*
 * Declares Retrofit suspend endpoints for the promissory workflow: certificate validation,
 * inquiries, request and finalize, and guarantee register and finalize. Every call is a POST whose
 * typed body is serialized by the converter registered on the Retrofit instance. Each result
 * arrives wrapped in Response, so the caller reads status and body itself. The paths pair a
 * request or register step with a finalize step, but nothing here enforces that order; sequencing
 * the calls and carrying data from one response into the next request is left to the caller.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity;
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel;
import mobile.banking.rest.entity.MyPromissoryInquiryListResponseModel;
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel;
import mobile.banking.rest.entity.PromissoryGuaranteeFinalizeRequestEntity;
import mobile.banking.rest.entity.PromissoryGuaranteeFinalizeResponse;
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterRequestEntity;
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterResponse;
import mobile.banking.rest.entity.PromissoryInquiryResponseModel;
import mobile.banking.rest.entity.PromissoryRequestFinalizeEntity;
import mobile.banking.rest.entity.PromissoryRequestInputEntity;
import mobile.banking.rest.entity.PromissoryRequestInquiryEntity;
import mobile.banking.rest.entity.PromissoryRequestResponseModel;

import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

public interface PromissoryApiService {

    @POST(value = "promissory/validate-digital-certificate-for-promissory")
    Object digitalCertificateInquiryForPromissory(@HeaderMap Map<String, String> header, @Body DigitalCertificateInquiryForPromissoryInputEntity body, Continuation<? super Response<DigitalCertificateInquiryForPromissoryResponseModel>> continuation);

    @POST(value = "promissory/inquiry")
    Object promissoryInquiry(@HeaderMap Map<String, String> header, @Body PromissoryRequestInquiryEntity body, Continuation<? super Response<PromissoryInquiryResponseModel>> continuation);

    /**
     * Takes no body, so this POST is sent with an empty payload and the headers are its only
     * input.
     */
    @POST(value = "promissory/my-promissory-inquiry")
    Object getMyPromissoryInquiry(@HeaderMap Map<String, String> header, Continuation<? super Response<MyPromissoryInquiryListResponseModel>> continuation);

    @POST(value = "promissory/promissory-request")
    Object promissoryRequest(@HeaderMap Map<String, String> header, @Body PromissoryRequestInputEntity body, Continuation<? super Response<PromissoryRequestResponseModel>> continuation);

    @POST(value = "promissory/promissory-finalize")
    Object promissoryFinalize(@HeaderMap Map<String, String> header, @Body PromissoryRequestFinalizeEntity body, Continuation<? super Response<PromissoryFinalizeResponseModel>> continuation);

    /**
     * The guarantee endpoints sit one path level deeper, under promissory/guarantee/, and still
     * resolve against the same base URL as the rest.
     */
    @POST(value = "promissory/guarantee/finalize")
    Object promissoryGuaranteeFinalize(@HeaderMap Map<String, String> header, @Body PromissoryGuaranteeFinalizeRequestEntity body, Continuation<? super Response<PromissoryGuaranteeFinalizeResponse>> continuation);

    @POST(value = "promissory/guarantee/register")
    Object promissoryGuaranteeRegister(@HeaderMap Map<String, String> header, @Body PromissoryGuaranteeRegisterRequestEntity body, Continuation<? super Response<PromissoryGuaranteeRegisterResponse>> continuation);

}
