package notifowner;

/**
 * Presenter of the push SDK for the owner (the app) of a received notification.
 */
public interface OwnerPresenter {
}
