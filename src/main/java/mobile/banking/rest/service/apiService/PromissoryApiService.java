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

import o.LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1$invoke$$inlined$onDispose$1;
import o.LazyLayoutPrefetcher_androidKt;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

/**
 * Promissory endpoints. Every method has the suspend-function shape: the trailing Continuation
 * gets the wrapped response, and the Object return may be a suspension marker. All of them use the
 * annotation that pairs with a body parameter.
 */
public interface PromissoryApiService {

    @LazyLayoutPrefetcher_androidKt(asInterface = "promissory/validate-digital-certificate-for-promissory")
    Object digitalCertificateInquiryForPromissory(@HeaderMap Map<String, String> header, @Body DigitalCertificateInquiryForPromissoryInputEntity body, Continuation<? super LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1$invoke$$inlined$onDispose$1<DigitalCertificateInquiryForPromissoryResponseModel>> continuation);

    @LazyLayoutPrefetcher_androidKt(asInterface = "promissory/inquiry")
    Object promissoryInquiry(@HeaderMap Map<String, String> header, @Body PromissoryRequestInquiryEntity body, Continuation<? super LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1$invoke$$inlined$onDispose$1<PromissoryInquiryResponseModel>> continuation);

    /**
     * This is the only method here without a body parameter, though it uses the same annotation as
     * the rest. It sends headers alone.
     */
    @LazyLayoutPrefetcher_androidKt(asInterface = "promissory/my-promissory-inquiry")
    Object getMyPromissoryInquiry(@HeaderMap Map<String, String> header, Continuation<? super LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1$invoke$$inlined$onDispose$1<MyPromissoryInquiryListResponseModel>> continuation);

    /**
     * The request and finalize calls take different entity types, so one call's input cannot be
     * passed to the other.
     */
    @LazyLayoutPrefetcher_androidKt(asInterface = "promissory/promissory-request")
    Object promissoryRequest(@HeaderMap Map<String, String> header, @Body PromissoryRequestInputEntity body, Continuation<? super LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1$invoke$$inlined$onDispose$1<PromissoryRequestResponseModel>> continuation);

    @LazyLayoutPrefetcher_androidKt(asInterface = "promissory/promissory-finalize")
    Object promissoryFinalize(@HeaderMap Map<String, String> header, @Body PromissoryRequestFinalizeEntity body, Continuation<? super LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1$invoke$$inlined$onDispose$1<PromissoryFinalizeResponseModel>> continuation);

    /**
     * The guarantee endpoints sit one path level deeper, under "promissory/guarantee/", unlike the
     * other promissory calls.
     */
    @LazyLayoutPrefetcher_androidKt(asInterface = "promissory/guarantee/finalize")
    Object promissoryGuaranteeFinalize(@HeaderMap Map<String, String> header, @Body PromissoryGuaranteeFinalizeRequestEntity body, Continuation<? super LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1$invoke$$inlined$onDispose$1<PromissoryGuaranteeFinalizeResponse>> continuation);

    @LazyLayoutPrefetcher_androidKt(asInterface = "promissory/guarantee/register")
    Object promissoryGuaranteeRegister(@HeaderMap Map<String, String> header, @Body PromissoryGuaranteeRegisterRequestEntity body, Continuation<? super LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1$invoke$$inlined$onDispose$1<PromissoryGuaranteeRegisterResponse>> continuation);

}
