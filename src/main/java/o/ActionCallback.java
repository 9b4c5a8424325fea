package o;

/**
 * A callback run when an action completes (ShaparakCardListActivity$12, handed to the card request).
 */
public interface ActionCallback {
    void onAction();
}
