package support;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import mobile.banking.rest.entity.CheckForUpdateResponseEntity;

/**
 * Base of the start screen (written from its callers): on create it reads the intent, then lets
 * the screen set itself up; subclasses say whether they have a header, footer and side menu and
 * give their title.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The screen that was created or resumed last. */
    public static Activity currentActivity;
    /** A request has been sent and its answer is awaited. */
    public boolean waitingForResponse;
    /** Work to run once the screen is back in front (dropped on pause by the start screen). */
    public Runnable pendingAction;

    protected abstract String getTitleString();

    protected abstract boolean hasHeader();

    protected abstract boolean hasFooter();

    protected abstract boolean hasSideMenu();

    /** Reads what the screen was started with. */
    protected void checkIntent() {
    }

    /** Sets the screen up once it is created. */
    protected void initialize() {
    }

    /**
     * Hands an update-check answer to the screen's callback: onSuccess when the answer holds its
     * update info (no error text), onFailure otherwise.
     */
    public void handleUpdateResponse(ResponseCallback callback, CheckForUpdateResponseEntity response) {
        if (response == null || response.getUpdateInfo() == null) {
            callback.onFailure();
        } else {
            callback.onSuccess(null);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        currentActivity = this;
        checkIntent();
        initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivity = this;
    }
}
