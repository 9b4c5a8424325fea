package mobile.banking.activity;

/**
 * For its caller (o.CardActionRequest, the card list's answer for a widget while the
 * fingerprint screen is open): the widget's request goes on, now that the session's cards are known.
 */
public final class FingerAuthenticationActivity$6 implements Runnable {
    private final FingerAuthenticationActivity activity;
    private final String key;

    public FingerAuthenticationActivity$6(FingerAuthenticationActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void run() {
        FingerAuthenticationActivity.startWidgetRequest(activity, key, false);
    }
}
