package common;

import android.view.KeyEvent;
import android.widget.TextView;

import mobile.banking.activity.SayadLevel3Activity;

/**
 * For its caller (SayadLevel3Activity, the receiver's code input): the keyboard's
 * action goes to the screen (handleRequest), which takes "next" and says whether it handled it.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final SayadLevel3Activity activity;

    public SearchEditorActionListener(SayadLevel3Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return activity.handleRequest(actionId);
    }
}
