package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.CheckForUpdateResponseEntity;

import retrofit2.Response;
import o.LazyLayoutPrefetcher$Companion;
import o.LazyLayoutSemanticsKt$lazyLayoutSemantics$1$accessibilityScrollState$2;
import retrofit2.http.HeaderMap;
import o.measure_0kLqBqw;

import okhttp3.ResponseBody;

/**
 * Endpoints called before login. They use only the annotation that pairs with a named value, never
 * a body.
 */
public interface PreLoginApiService {

    @LazyLayoutPrefetcher$Companion(asInterface = "pre-login/check-for-update")
    Object checkForUpdate(@HeaderMap Map<String, String> headerMap, Continuation<? super Response<CheckForUpdateResponseEntity>> continuation);

    /**
     * Unlike every other method here, this one has no Continuation and returns a measure_0kLqBqw
     * wrapper directly. The ResponseBody inside stays unparsed, and configHash goes out under that
     * name.
     */
    @LazyLayoutPrefetcher$Companion(asInterface = "pre-login/get-config")
    measure_0kLqBqw<ResponseBody> getPreLoginConfig(@HeaderMap Map<String, String> headerEntity, @LazyLayoutSemanticsKt$lazyLayoutSemantics$1$accessibilityScrollState$2(read = "configHash") String configHash);

}
