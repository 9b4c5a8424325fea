package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.TransferChainRequestEntity;
import mobile.banking.rest.entity.TransferChainResponseEntity;

import o.LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1$invoke$$inlined$onDispose$1;
import o.LazyLayoutPrefetcher_androidKt;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

public interface TransferChainApiService {

    /**
     * This has the suspend-function shape: the Continuation receives the wrapped
     * TransferChainResponseEntity, and the Object return may be a suspension marker.
     */
    @LazyLayoutPrefetcher_androidKt(asInterface = "pichak/transfers-chain")
    Object getTransferChain(@HeaderMap Map<String, String> header, @Body TransferChainRequestEntity body, Continuation<? super LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1$invoke$$inlined$onDispose$1<TransferChainResponseEntity>> continuation);

}
