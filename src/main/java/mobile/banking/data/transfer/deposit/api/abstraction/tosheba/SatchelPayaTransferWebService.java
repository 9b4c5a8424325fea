package mobile.banking.data.transfer.deposit.api.abstraction.tosheba;

import java.util.Map;

import kotlin.coroutines.Continuation;

import support.HttpPost;
import support.Body;
import support.HeaderMap;
import support.SatchelPayaConfirmRequest;
import support.SatchelPayaConfirmResponse;
import support.SatchelPayaInquiryRequest;
import support.SatchelPayaInquiryResponse;

/**
 * Satchel paya confirms post to "satchel/set/paya", not "satchel/transfer/...", unlike the satchel
 * deposit confirm.
 */
public interface SatchelPayaTransferWebService {

    @HttpPost("satchel/set/paya")
    Object satchelPayaConfirmService(
            @HeaderMap Map<String, String> headers,
            @Body SatchelPayaConfirmRequest satchelPayaConfirmRequest,
            Continuation<? super SatchelPayaConfirmResponse> continuation
    );

    /**
     * Inquiry uses the "satchel/inquiry/" prefix shared with the other satchel inquiries.
     */
    @HttpPost("satchel/inquiry/paya")
    Object satchelPayaInquiryService(
            @HeaderMap Map<String, String> headers,
            @Body SatchelPayaInquiryRequest satchelPayaInquiryRequest,
            Continuation<? super SatchelPayaInquiryResponse> continuation
    );

}
