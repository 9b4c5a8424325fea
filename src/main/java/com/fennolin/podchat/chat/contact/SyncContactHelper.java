/*
 * Keeps one-shot listeners for contact sync responses, keyed by request uniqueId, in a static map
 * created on first registration. addObservable wraps an observer in a fresh observable and stores
 * it. onNewResponseReceived looks up the response's uniqueId, removes the entry and notifies
 * through MainThreadExecutor. So each registration gets at most one response, and it must be
 * registered before its response arrives.
 */
package com.fennolin.podchat.chat.contact;

import com.fennolin.podchat.call.MainThreadExecutor;
import com.fennolin.podchat.mainmodel.ChatMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class SyncContactHelper {
    private static Map<String, SyncContactObservable> requestObservable;

    public static void addObservable(String uniqueId, SyncContactObserver observer) {
        if (requestObservable == null) {
            requestObservable = new HashMap<>();
        }
        SyncContactObservable syncContactObservable = new SyncContactObservable(uniqueId);
        syncContactObservable.addObserver(observer);
        // A second registration with the same uniqueId replaces the earlier observable, so the
        // earlier observer is never notified.
        requestObservable.put(uniqueId, syncContactObservable);
    }

    public static boolean onNewResponseReceived(ChatMessage response) {
        boolean result = false;

        if (requestObservable != null && requestObservable.containsKey(response.getUniqueId())) {
            SyncContactObservable observable = requestObservable.get(response.getUniqueId());
            // Removed before notifying, so a later response with the same uniqueId finds nothing
            // and returns false.
            requestObservable.remove(response.getUniqueId());
            new MainThreadExecutor().execute(() -> observable.update(response));
            result = true;
        }
        return result;
    }

    public static class SyncContactObservable extends Observable {

        private final String uniqueId;

        public SyncContactObservable(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public <T> void update(T event) {
            // Observable.notifyObservers does nothing unless the changed flag is set, so
            // setChanged must come first.
            setChanged();
            notifyObservers(event);
        }

        public String getUniqueId() {
            return uniqueId;
        }
    }

    public static class SyncContactObserver implements Observer {

        @Override
        public void update(Observable observable, Object object) {

        }
    }
}
