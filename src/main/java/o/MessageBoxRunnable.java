package o;

/**
 * Shows a message box from its builder; posted with runOnUiThread so that a box set up on a
 * background thread is made and shown on the UI thread.
 */
public final class MessageBoxRunnable implements Runnable {

    private final MessageBox.Builder builder;

    public MessageBoxRunnable(MessageBox.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.show();
    }
}
