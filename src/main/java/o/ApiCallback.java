/*
 * Receives the outcome of an ApiCall: a failure throwable or a response.
 */
package o;

public interface ApiCallback<T> {
    void onFailure(ApiCall<T> call, Throwable th);

    void onResponse(ApiCall<T> call, LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1$invoke$$inlined$onDispose$1<T> response);
}
