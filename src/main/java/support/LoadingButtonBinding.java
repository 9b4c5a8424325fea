package support;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import mob.banking.android.R;

/**
 * For its caller (MyDigitalCertificateFragment's add button): the views of the included
 * view_loading_button under its root, the button's container, the button and its progress wheel; while loading the
 * wheel shows and the button takes no taps; setButtonText sets its label.
 */
public class LoadingButtonBinding {
    public final View root;
    public final View buttonContainer;
    public final Button button;
    public final ProgressBar progress;

    public LoadingButtonBinding(View root) {
        this.root = root;
        this.buttonContainer = root.findViewById(R.id.buttonContainer);
        this.button = root.findViewById(R.id.button);
        this.progress = root.findViewById(R.id.buttonProgress);
    }

    public void setIsLoading(boolean isLoading) {
        progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        button.setEnabled(!isLoading);
    }

    public void setButtonText(String text) {
        button.setText(text);
    }
}
