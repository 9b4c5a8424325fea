/*
 * Callback for connection events given as strings: messages, state changes, errors and
 * disconnection; handleCallbackError takes a Throwable and may throw any Exception.
 */
package o;

import java.io.IOException;

public interface ConnectionCallback {
    void handleCallbackError(Throwable th) throws Exception;

    void onDisconnected(String str) throws IOException;

    void onError(String str) throws IOException;

    void onReceivedMessage(String str) throws IOException;

    void onStateChanged(String str) throws IOException;
}
