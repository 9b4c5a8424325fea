package notifstatus;

/**
 * Told how a status report to the push server ended.
 */
public interface StatusCallback {
    /** A successful report needs no action unless the callback overrides this. */
    default void onSuccess() {
    }

    /** A failed report is ignored unless the callback overrides this. */
    default void onError(Exception e) {
    }
}
