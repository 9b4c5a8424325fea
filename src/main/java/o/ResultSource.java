/*
 * Asynchronous loader contract: load fetches a result at a Glide priority and reports it through
 * Callback's onSuccess or onFailure, and clear and close end the work.
 */
package o;

public interface ResultSource<T> {
    void load(com.bumptech.glide.Priority request, Callback<? super T> callback);

    void clear();

    Class<T> getResultType();

    com.bumptech.glide.load.DataSource getSink();

    void close();

    static interface Callback<T> {
        void onSuccess(T result);

        void onFailure(Exception e);
    }
}
