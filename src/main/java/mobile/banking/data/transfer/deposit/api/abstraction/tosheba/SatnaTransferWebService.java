package mobile.banking.data.transfer.deposit.api.abstraction.tosheba;

import java.util.Map;

import kotlin.coroutines.Continuation;

import support.HttpPost;
import support.Body;
import support.HeaderMap;
import support.SatnaConfirmRequest;
import support.SatnaConfirmResponse;
import support.SatnaInquiryRequest;
import support.SatnaInquiryResponse;

/**
 * Plain satna transfers follow the "transfer/satna" layout; the confirm path is the inquiry path
 * without "/inquiry".
 */
public interface SatnaTransferWebService {

    @HttpPost("transfer/satna/inquiry")
    Object transferSatnaInquiryService(
            @HeaderMap Map<String, String> headers,
            @Body SatnaInquiryRequest satnaInquiryRequest,
            Continuation<? super SatnaInquiryResponse> continuation
    );

    @HttpPost("transfer/satna")
    Object transferSatnaConfirmService(
            @HeaderMap Map<String, String> headers,
            @Body SatnaConfirmRequest satnaConfirmRequest,
            Continuation<? super SatnaConfirmResponse> continuation
    );

}
