package common;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * For its caller (TopServicesActivity's merging box: new DialogBuilder.Builder(activity), its
 * params view, gravity, positiveButtonText, positiveButtonListener, cancelable, then show()): a box that shows a view
 * of its own with one button.
 */
public final class DialogBuilder {

    public static final class Params {
        public View view;
        public int gravity;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public boolean cancelable;
    }

    public static final class Builder {
        public final Params params = new Params();
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public AlertDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setView(params.view)
                    .setCancelable(params.cancelable);
            if (params.positiveButtonText != null) {
                builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
            }
            return builder.show();
        }
    }
}
