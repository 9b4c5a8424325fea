package support;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (NotificationDetailActivity; DataBinderMapperImpl makes it for the
 * layout activity_notification_detail): the binding of that layout, one message in detail: its body
 * holds the progress bar shown while it loads, the message's time and its text; no variables to bind.
 */
public class ActivityNotificationDetailBinding extends ViewDataBinding {
    public final Body body;

    public ActivityNotificationDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.body = new Body(root.findViewById(R.id.body));
    }

    /** The views of the included body layout. */
    public static final class Body {
        public final ProgressBar progressBar;
        public final TextView timeView;
        public final TextView messageView;

        Body(View root) {
            this.progressBar = root.findViewById(R.id.progressBar);
            this.timeView = root.findViewById(R.id.timeView);
            this.messageView = root.findViewById(R.id.messageView);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
