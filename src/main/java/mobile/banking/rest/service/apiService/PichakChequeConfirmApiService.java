/*
 * Retrofit calls for confirming received cheques: inquiring about a cheque, changing its status,
 * searching cheques, and listing beneficiaries. Each is a suspend function seen from Java and
 * returns Response, so callers inspect the status and error body themselves.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.sayyad.PichakChangeChequeStatusResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeChangeStatusRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity;
import mobile.banking.rest.entity.sayyad.SearchChequeRequestEntity;
import mobile.banking.rest.entity.sayyad.SearchChequeResponseEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import retrofit2.Response;

public interface PichakChequeConfirmApiService {
    /**
     * Uses the same path and entities as DigitalChequeCashingApiService.inquiryCheque, so both
     * services parse the same inquiry reply.
     */
    @POST(value = "pichak/inquiry-cheque")
    Object inquiryCheque(@HeaderMap Map<String,String> headers, @Body PichakChequeInquiryRequestEntity requestEntity, Continuation<? super Response<PichakChequeInquiryResponseEntity>> continuation);
    @POST(value = "pichak/change-cheque-status")
    Object changeChequeStatus(@HeaderMap Map<String,String> headers, @Body PichakChequeChangeStatusRequestEntity requestEntity, Continuation<? super Response<PichakChangeChequeStatusResponseEntity>> continuation);
    /**
     * Search goes to the v2 path with the filter entity as the POST body.
     */
    @POST(value = "pichak/v2/search-cheque")
    Object searchChequeService(@HeaderMap Map<String,String> headers, @Body SearchChequeRequestEntity requestEntity,
                               Continuation<? super Response<SearchChequeResponseEntity>> continuation);

    /**
     * A GET with no body, so beneficiaries are listed using the headers alone.
     */
    @GET(value = "pichak/get-cheque-beneficiaries")
    Object getChequeBeneficiaries(@HeaderMap Map<String,String> headers,
                                  Continuation<? super Response<PichakChequeBeneficiariesResponseEntity>> continuation);

}
