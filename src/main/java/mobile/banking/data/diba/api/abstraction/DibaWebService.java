package mobile.banking.data.diba.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.DibaRequest;
import o.DibaResponseWrapper;
import o.LazyLayoutPrefetcher_androidKt;
import o.enoughTimeLeft;
import o.getPrecomposeHandle;

public interface DibaWebService {

    /**
     * The Object return may be a coroutine suspension marker; the DibaResponseWrapper arrives
     * through the continuation.
     */
    @LazyLayoutPrefetcher_androidKt(asInterface = "pichak/inquiry-sayad-cheque-status")
    Object inquiryDiba(@getPrecomposeHandle Map<String, String> map, @enoughTimeLeft DibaRequest dibaRequest, Continuation<? super DibaResponseWrapper> continuation);

}
