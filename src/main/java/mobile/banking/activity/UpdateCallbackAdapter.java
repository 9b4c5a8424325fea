package mobile.banking.activity;

import listener.UpdateCallback;

/** Runs the update choice of GeneralActivity's update dialog (kind: which button made it). */
final class UpdateCallbackAdapter implements Runnable {
    private final UpdateCallback callback;
    private final int kind;

    UpdateCallbackAdapter(UpdateCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onUpdate();
        }
    }
}
