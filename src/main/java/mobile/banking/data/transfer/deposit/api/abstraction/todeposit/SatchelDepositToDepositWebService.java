package mobile.banking.data.transfer.deposit.api.abstraction.todeposit;

import java.util.Map;

import kotlin.coroutines.Continuation;

import support.SatchelDepositToDepositConfirmResponse;
import retrofit2.http.POST;
import retrofit2.http.Body;
import support.SatchelDepositToDepositConfirmRequest;
import support.SatchelDepositToDepositInquiryRequest;
import support.SatchelDepositToDepositInquiryResponse;
import retrofit2.http.HeaderMap;

/**
 * Satchel deposit transfers sit under the "satchel/" path prefix, and their request and response
 * types are separate from the plain deposit-to-deposit ones.
 */
public interface SatchelDepositToDepositWebService {

    @POST("satchel/transfer/deposit-to-deposit")
    Object satchelDepositToDepositConfirmService(
            @HeaderMap Map<String, String> headers,
            @Body SatchelDepositToDepositConfirmRequest satchelDepositToDepositConfirmRequest,
            Continuation<? super SatchelDepositToDepositConfirmResponse> continuation
    );

    /**
     * The inquiry path puts "inquiry" before the transfer kind, the reverse of the non-satchel
     * "transfer/.../inquiry" layout.
     */
    @POST("satchel/inquiry/deposit-to-deposit")
    Object satchelDepositToDepositInquiryService(
            @HeaderMap Map<String, String> headers,
            @Body SatchelDepositToDepositInquiryRequest satchelDepositToDepositInquiryRequest,
            Continuation<? super SatchelDepositToDepositInquiryResponse> continuation
    );

}
