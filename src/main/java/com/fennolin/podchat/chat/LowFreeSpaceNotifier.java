/*
 * Warns each listener the manager supplies of low free space by calling onLowFreeSpace with the
 * number given to the constructor.
 */
package com.fennolin.podchat.chat;

public final class LowFreeSpaceNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final long freeSpace;

    LowFreeSpaceNotifier(ChatListenerManager manager,
                         long freeSpace) {
        this.manager = manager;
        // Stored as a primitive long, so it is never null and every listener gets the same value.
        this.freeSpace = freeSpace;
    }

    @Override
    public void run() {
        final ChatListenerManager manager = this.manager;
        final long freeSpace = this.freeSpace;
        for (ChatListener callback : manager.getSynchronizedListeners()) {
            try {
                callback.onLowFreeSpace(freeSpace);
            } catch (Throwable t) {
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
