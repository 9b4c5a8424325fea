package com.fennolin.podchat.chat;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the registered ChatListeners. The notifier runnables of this package take a snapshot of them
 * with getSynchronizedListeners() and report a listener that throws with callHandleCallbackError.
 */
public class ChatListenerManager {
    private static final String TAG = "ChatListenerManager";

    private final List<ChatListener> listeners = new ArrayList<>();

    public void addListener(ChatListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(ChatListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** A copy of the listeners, so a callback may add or remove listeners while the copy is walked. */
    public List<ChatListener> getSynchronizedListeners() {
        synchronized (listeners) {
            return Collections.unmodifiableList(new ArrayList<>(listeners));
        }
    }

    /** A listener that throws does not stop the others: the failure is logged with the listener. */
    public void callHandleCallbackError(ChatListener listener, Throwable throwable) {
        Log.e(TAG, "listener " + listener + " failed", throwable);
    }
}
