package listener;

/** What the update dialog reports back: the user chose to update, or dismissed it (closing the app on a forced update). */
public interface UpdateCallback {
    void onUpdate();

    void onDismiss(boolean closeApp);
}
