package shared;

import androidx.lifecycle.MutableLiveData;

/**
 * For its caller (FingerAuthenticationActivity, which clears the session state and
 * hides the app lock before its fingerprint sheet shows): the app-wide state that any screen may observe:
 * the session's state (whether a session is active, with its message) and whether the app lock shows.
 */
public final class SharedViewModels {
    private static SharedViewModels instance;

    public final SessionViewModel sessionViewModel = new SessionViewModel();
    public final AppLockViewModel appLockViewModel = new AppLockViewModel();

    public static synchronized SharedViewModels getInstance() {
        if (instance == null) {
            instance = new SharedViewModels();
        }
        return instance;
    }

    /** Whether a session is active, and the message that goes with its state ("" for none). */
    public static final class SessionViewModel {
        public final MutableLiveData<Boolean> active = new MutableLiveData<>(false);
        public final MutableLiveData<String> message = new MutableLiveData<>("");

        public void setState(boolean active, String message) {
            this.active.postValue(active);
            this.message.postValue(message);
        }
    }

    /** Whether the app lock shows. */
    public static final class AppLockViewModel {
        public final MutableLiveData<Boolean> visible = new MutableLiveData<>(false);

        public void setVisible(boolean visible) {
            this.visible.postValue(visible);
        }
    }
}
