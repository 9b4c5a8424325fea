/*
 * Hands the editor action id to the activity's handleRequest and returns its result, which tells
 * the text view whether the action was consumed.
 */
package common;

import android.view.KeyEvent;
import android.widget.TextView;

import mobile.banking.activity.SayadLevel3Activity;

public final class SayadLevel3EditorListener implements TextView.OnEditorActionListener {
    private SayadLevel3Activity activity;

    public SayadLevel3EditorListener(SayadLevel3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return this.activity.handleRequest(i);
    }
}
