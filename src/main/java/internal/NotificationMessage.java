package internal;

import java.io.Serializable;

/**
 * A push message as NotificationActivity shows it (for its caller, which reads it from the
 * "firebase_message_data" extra of the "firebase_message_bundle" bundle): its title and body.
 */
public class NotificationMessage implements Serializable {
    public String title;
    public String body;
}
