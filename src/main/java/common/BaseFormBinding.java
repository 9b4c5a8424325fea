package common;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding base of the update form layout (for its one subclass, common.BaseFormBindingImpl):
 * the update-needed and update-in-progress panels, their message, file size, downloaded/total size,
 * progress indicator, update button and retry, in the order the subclass passes them.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
    public final TextView downloadedSize;
    public final TextView retry;
    public final TextView sizeSeparator;
    public final TextView totalSize;
    public final Button updateButton;
    public final TextView updateFileSize;
    public final LinearLayout updateInProgressLayout;
    public final LinearProgressIndicator updateIndicator;
    public final LinearLayout updateLayout;
    public final TextView updateMessage;
    public final LinearLayout updateNeededLayout;

    protected BaseFormBinding(Object bindingComponent, View root, TextView downloadedSize, TextView retry,
            TextView sizeSeparator, TextView totalSize, Button updateButton, TextView updateFileSize,
            LinearLayout updateInProgressLayout, LinearProgressIndicator updateIndicator, LinearLayout updateLayout,
            TextView updateMessage, LinearLayout updateNeededLayout) {
        super(bindingComponent, root, 0);
        this.downloadedSize = downloadedSize;
        this.retry = retry;
        this.sizeSeparator = sizeSeparator;
        this.totalSize = totalSize;
        this.updateButton = updateButton;
        this.updateFileSize = updateFileSize;
        this.updateInProgressLayout = updateInProgressLayout;
        this.updateIndicator = updateIndicator;
        this.updateLayout = updateLayout;
        this.updateMessage = updateMessage;
        this.updateNeededLayout = updateNeededLayout;
    }
}
