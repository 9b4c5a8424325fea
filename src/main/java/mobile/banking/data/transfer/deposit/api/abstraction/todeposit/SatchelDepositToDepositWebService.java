/*
 * Declares the satchel variant of deposit-to-deposit transfer as two suspending Retrofit POST
 * calls, one for confirm and one for inquiry. Both pass the caller's header map and a
 * satchel-specific request body, and each yields its own satchel response entity. The confirm
 * method is declared before inquiry, and the interface does not enforce any order between them.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.todeposit;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.SatchelDepositToDepositConfirmResponseApiEntity;
import retrofit2.http.POST;
import retrofit2.http.Body;
import o.SatchelDepositToDepositConfirmRequestApiEntity;
import o.SatchelDepositToDepositInquiryRequestApiEntity;
import o.SatchelDepositToDepositInquiryResponseApiEntity;
import retrofit2.http.HeaderMap;

public interface SatchelDepositToDepositWebService {

    /**
     * Posts under the satchel/transfer prefix, not satchel/inquiry, and returns
     * SatchelDepositToDepositConfirmResponseApiEntity.
     */
    @POST("satchel/transfer/deposit-to-deposit")
    Object satchelDepositToDepositConfirmService(
            @HeaderMap Map<String, String> headers,
            @Body SatchelDepositToDepositConfirmRequestApiEntity satchelDepositToDepositConfirmRequest,
            Continuation<? super SatchelDepositToDepositConfirmResponseApiEntity> continuation
    );

    /**
     * Returns SatchelDepositToDepositInquiryResponseApiEntity; a non-2xx reply throws rather than
     * returning a body.
     */
    @POST("satchel/inquiry/deposit-to-deposit")
    Object satchelDepositToDepositInquiryService(
            @HeaderMap Map<String, String> headers,
            @Body SatchelDepositToDepositInquiryRequestApiEntity satchelDepositToDepositInquiryRequest,
            Continuation<? super SatchelDepositToDepositInquiryResponseApiEntity> continuation
    );

}
