/*
 * Declares an enable check and refresh, plus a listener for start, error and event callbacks
 * carrying request context.
 */
package support;

interface Refreshable {
    boolean isEnabled();

    void refresh();

    interface Listener {
        void onStart();

        void onError(Request request, Exception e, Callback<?> rxManager, Options options);

        void onEvent(Request request, Object response, Callback<?> rxManager, Options options, Request origin);
    }
}
