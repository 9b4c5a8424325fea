/*
 * Declares the satchel Paya endpoints as two suspending Retrofit POST calls, confirm and inquiry.
 * Each sends per-call headers and a satchel Paya request entity, and returns the matching satchel
 * response entity.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.tosheba;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import o.SatchelPayaConfirmRequestApiEntity;
import o.SatchelPayaConfirmResponseApiEntity;
import o.SatchelPayaInquiryRequestApiEntity;
import o.SatchelPayaInquiryResponseApiEntity;
public interface SatchelPayaTransferWebService {

    /**
     * Confirm posts under satchel/set, not satchel/transfer as the satchel deposit confirm does,
     * and yields SatchelPayaConfirmResponseApiEntity.
     */
    @POST("satchel/set/paya")
    Object satchelPayaConfirmService(
            @HeaderMap Map<String, String> headers,
            @Body SatchelPayaConfirmRequestApiEntity satchelPayaConfirmRequest,
            Continuation<? super SatchelPayaConfirmResponseApiEntity> continuation
    );

    /**
     * Returns SatchelPayaInquiryResponseApiEntity; it uses the same satchel/inquiry prefix as the
     * satchel deposit inquiry.
     */
    @POST("satchel/inquiry/paya")
    Object satchelPayaInquiryService(
            @HeaderMap Map<String, String> headers,
            @Body SatchelPayaInquiryRequestApiEntity satchelPayaInquiryRequest,
            Continuation<? super SatchelPayaInquiryResponseApiEntity> continuation
    );

}
