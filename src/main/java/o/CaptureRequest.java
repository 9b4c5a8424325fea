package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

public final class CaptureRequest extends BaseRequest {
    public CaptureRequest(int i, byte[] data, RequestDispatcher.Listener listener) {
        super(i, data, listener);
    }

    @Override // o.BaseRequest
    public final String getSuccessMessage() throws Exception {
        Activity activity = GeneralActivity.currentActivity;
        return "\u0631\u0645\u0632 \u062f\u0648\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u063a\u06cc\u06cc\u0631 \u067e\u06cc\u062f\u0627 \u06a9\u0631\u062f";
    }

    @Override // o.BaseRequest
    public final Class<? extends ResponseBase> getResponseClass() {
        return SecondPasswordResponse.class;
    }

    @Override // o.BaseRequest
    public final SharedValue getSharedValue() {
        // SharedState is created on first use, and later calls return the value of that same
        // instance.
        if (SharedState.INSTANCE == null) {
            SharedState.INSTANCE = new SharedState();
        }
        return SharedState.INSTANCE.value;
    }

    @Override // o.BaseRequest
    public final void applySharedValue(SharedValue value) throws Exception {
    }

    @Override // o.BaseRequest
    public final boolean isEnabled() {
        return false;
    }

    @Override // o.BaseRequest
    public final HoverEntryBase createEntry(byte[] bytes) {
        // The bytes are decoded with the platform default charset.
        return new HoverStringEntry(new String(bytes));
    }
}
