/*
 * Retrofit calls for cashing a digital cheque: looking up the cheque, submitting the cash request,
 * and querying its cashing status. The lookup shares its path and entities with
 * PichakChequeConfirmApiService.inquiryCheque. All three return Response, so HTTP errors arrive as
 * values rather than exceptions.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;
import mobile.banking.rest.entity.chakad.InquiryCashingDigitalChequeNetworkResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import retrofit2.Response;
import support.CashChequeResponseEntity;

public interface DigitalChequeCashingApiService {

    @POST(value = "pichak/inquiry-cheque")
    Object inquiryCheque(@HeaderMap Map<String, String> headers, @Body PichakChequeInquiryRequestEntity requestEntity, Continuation<?super Response<PichakChequeInquiryResponseEntity>> continuation);

    @POST(value = "chakad/cash-cheque")
    Object cashCheque(@HeaderMap Map<String, String> headers, @Body CashingDigitalChequeNetworkRequestEntity requestEntity, Continuation<?super Response<CashChequeResponseEntity>> continuation);

    /**
     * Takes a prebuilt okhttp RequestBody, so no converter runs and the caller chooses the
     * serialisation and content type of the status query.
     */
    @POST(value = "chakad/inquiry/cashing-status")
    Object inquiryCashingStatus(@HeaderMap Map<String, String> headers, @Body RequestBody body, Continuation<?super Response<InquiryCashingDigitalChequeNetworkResponseEntity>> continuation);
}
