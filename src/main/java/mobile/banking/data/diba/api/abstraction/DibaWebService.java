package mobile.banking.data.diba.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.DibaRequest;
import o.DibaResponseWrapper;
import o.LazyLayoutPrefetcher_androidKt;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

public interface DibaWebService {

    /**
     * The Object return may be a coroutine suspension marker; the DibaResponseWrapper arrives
     * through the continuation.
     */
    @LazyLayoutPrefetcher_androidKt(asInterface = "pichak/inquiry-sayad-cheque-status")
    Object inquiryDiba(@HeaderMap Map<String, String> map, @Body DibaRequest dibaRequest, Continuation<? super DibaResponseWrapper> continuation);

}
