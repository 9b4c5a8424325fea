/*
 * Declares the deposit invoice endpoints as Retrofit suspend functions, each POSTing a request
 * body with a header map to a path relative to the client's base URL. The list call returns the
 * parsed body directly, so a failed HTTP status is thrown as an exception. The file and comment
 * calls return a Response wrapper, so the caller reads the status and headers itself.
 */
package mobile.banking.data.invoice.deposit.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceFileRequestApiEntity;

import retrofit2.http.Streaming;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

import retrofit2.Response;
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceCommentRequestApiEntity;
import support.DepositInvoiceCommentResponseApiEntity;
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceListRequestApiEntity;
import o.DepositInvoiceListResponseApiEntity;
import retrofit2.http.POST;

import okhttp3.ResponseBody;

public interface DepositInvoiceApiService {
    @POST(value = "deposit/extended-invoice")
    Object getDepositInvoiceList(@HeaderMap
    Map<String, String> map, @Body
    DepositInvoiceListRequestApiEntity depositInvoiceListRequestApiEntity,
    Continuation<? super DepositInvoiceListResponseApiEntity> continuation);

    /**
     * Streaming leaves the file body unbuffered, so the caller must read and close the
     * ResponseBody, and a non-success status comes back as a value rather than an exception.
     */
    @POST(value = "deposit/invoice-file")
    @Streaming
    Object getDepositInvoiceFile(@HeaderMap
    Map<String, String> map, @Body
    DepositInvoiceFileRequestApiEntity depositInvoiceFileRequestApiEntity,
    Continuation<? super Response<ResponseBody>> continuation);

    @POST(value = "deposit/invoice/comment")
    Object getDepositInvoiceComment(@HeaderMap
    Map<String, String> headers, @Body
    DepositInvoiceCommentRequestApiEntity depositInvoiceCommentRequestApiEntity,
    Continuation<? super Response<DepositInvoiceCommentResponseApiEntity>> continuation);
}
