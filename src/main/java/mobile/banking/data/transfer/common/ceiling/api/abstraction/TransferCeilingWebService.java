/*
 * Declares a Retrofit POST to transfer/transaction-ceiling that sends caller-supplied headers and
 * a request body; the trailing Continuation makes it a Kotlin suspend call that resolves to a
 * BaseLabelStyleCreator_getClassName.
 */
package mobile.banking.data.transfer.common.ceiling.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.BaseLabelStyleCreator_getClassName;
import o.SnackbarHostStateSnackbarDataImpl;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.HeaderMap;

public interface TransferCeilingWebService {
    @POST(value = "transfer/transaction-ceiling")
    Object getTransactionCeiling(@HeaderMap Map<String, String> map, @Body SnackbarHostStateSnackbarDataImpl requestOptions, Continuation<? super BaseLabelStyleCreator_getClassName> continuation);
}
