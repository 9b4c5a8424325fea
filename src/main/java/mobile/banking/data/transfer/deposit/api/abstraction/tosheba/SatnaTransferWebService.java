package mobile.banking.data.transfer.deposit.api.abstraction.tosheba;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import support.SatnaConfirmRequest;
import support.SatnaConfirmResponse;
import common.SatnaInquiryRequest;
import support.SatnaInquiryResponse;

/**
 * Plain satna transfers follow the "transfer/satna" layout; the confirm path is the inquiry path
 * without "/inquiry".
 */
public interface SatnaTransferWebService {

    @POST("transfer/satna/inquiry")
    Object transferSatnaInquiryService(
            @HeaderMap Map<String, String> headers,
            @Body SatnaInquiryRequest satnaInquiryRequest,
            Continuation<? super SatnaInquiryResponse> continuation
    );

    @POST("transfer/satna")
    Object transferSatnaConfirmService(
            @HeaderMap Map<String, String> headers,
            @Body SatnaConfirmRequest satnaConfirmRequest,
            Continuation<? super SatnaConfirmResponse> continuation
    );

}
