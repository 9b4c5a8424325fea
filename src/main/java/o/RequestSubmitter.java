/*
 * A single coroutine-style call that sends an ApiRequestBody and yields an ApiResponseBody.
 */
package o;

import kotlin.coroutines.Continuation;

public interface RequestSubmitter {
    Object submit(ApiRequestBody request, Continuation<? super ApiResponseBody> continuation);
}
