package mobile.banking.activity;

import support.PodTokenRefresher;

/**
 * For its caller (ServicesActivity: over the internet, once the device details went
 * to the bank, it is posted 240 ms after the screen shows): connects the chat of the card services by
 * starting the POD token refresh, which fetches the access token that the chat client uses.
 */
public final class ChatConnectRunnable implements Runnable {
    public static final ChatConnectRunnable INSTANCE = new ChatConnectRunnable();

    private ChatConnectRunnable() {
    }

    @Override
    public void run() {
        PodTokenRefresher.start();
    }
}
