/*
 * Runs the map-search callback for each listener from the manager, passing the string and result
 * object stored by the package-private constructor, so repeated runs deliver the same pair.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.OutPutMapBelrotro;

/**
 * Unlike the response-based notifiers, passes an OutPutMapBelrotro result with value to onMapSearch.
 */
public final class MapSearchNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final String value;
    private final OutPutMapBelrotro belrotro;

    MapSearchNotifier(ChatListenerManager manager,
                      String value,
                      OutPutMapBelrotro belrotro) {
        this.manager = manager;
        this.value = value;
        this.belrotro = belrotro;
    }

    @Override
    public void run() {
        final ChatListenerManager manager = this.manager;
        final String value = this.value;
        final OutPutMapBelrotro belrotro = this.belrotro;
        for (ChatListener callback : manager.getSynchronizedListeners()) {
            try {
                callback.onMapSearch(value, belrotro);
            } catch (Throwable t) {
                // Any Throwable, including an Error, is routed to the manager together with the
                // listener, and the remaining listeners are still given the result.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
