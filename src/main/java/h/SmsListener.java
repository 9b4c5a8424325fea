package h;

/**
 * A reader of the messages queued on the app's SMS message connection.
 */
public interface SmsListener {
}
