/*
 * Declares a cloneable call over an okhttp Request, run synchronously through execute or
 * asynchronously through enqueue.
 */
package o;

import java.io.IOException;

import okhttp3.Request;

public interface ApiCall<T> extends Cloneable {
    void enqueue(ApiCallback<T> callback);

    void cancel();

    boolean isExecuted();

    BinderHolder<T> execute() throws IOException;

    ApiCall<T> clone();

    Request request();
}
