package mobile.banking.data.invoice.deposit.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceFileRequestApiEntity;

import o.LazyLayoutSemanticsKt$lazyLayoutSemantics$1$accessibilityScrollState$1;
import o.enoughTimeLeft;
import o.getPrecomposeHandle;

import o.BinderHolder;
import support.DepositInvoiceCommentRequestApiEntity;
import support.DepositInvoiceCommentResponseApiEntity;
import support.DepositInvoiceListRequestApiEntity;
import support.DepositInvoiceListResponseApiEntity;
import support.Endpoint;

import okhttp3.ResponseBody;

/**
 * Kotlin suspend-style calls for deposit invoices. Each takes a string map and a request entity,
 * and resumes the continuation with the result.
 */
public interface DepositInvoiceApiService {
    @Endpoint(path = "deposit/extended-invoice")
    Object getDepositInvoiceList(@getPrecomposeHandle
    Map<String, String> map, @enoughTimeLeft
    DepositInvoiceListRequestApiEntity depositInvoiceListRequestApiEntity,
    Continuation<? super DepositInvoiceListResponseApiEntity> continuation);

    /**
     * This is the only call here that carries the extra annotation. It resumes with a raw
     * ResponseBody wrapped in BinderHolder rather than a parsed entity.
     */
    @Endpoint(path = "deposit/invoice-file")
    @LazyLayoutSemanticsKt$lazyLayoutSemantics$1$accessibilityScrollState$1
    Object getDepositInvoiceFile(@getPrecomposeHandle
    Map<String, String> map, @enoughTimeLeft
    DepositInvoiceFileRequestApiEntity depositInvoiceFileRequestApiEntity,
    Continuation<? super BinderHolder<ResponseBody>> continuation);

    /**
     * The comment response comes wrapped in BinderHolder, while the list call resumes with the
     * bare entity.
     */
    @Endpoint(path = "deposit/invoice/comment")
    Object getDepositInvoiceComment(@getPrecomposeHandle
    Map<String, String> headers, @enoughTimeLeft
    DepositInvoiceCommentRequestApiEntity depositInvoiceCommentRequestApiEntity,
    Continuation<? super BinderHolder<DepositInvoiceCommentResponseApiEntity>> continuation);
}
