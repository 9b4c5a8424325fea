/*
 * Callback contract with separate methods for each item of type T, completion and failure.
 */
package common;

public interface StreamCallback<T> {
    void onNext(T t);

    void onComplete();

    void onError(Throwable th);
}
