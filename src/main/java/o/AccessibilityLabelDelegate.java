/*
 * Accessibility delegate that, after the default node setup, names the edit text of the caption
 * animator's input layout as the node's label, and leaves the label unset when that edit text is
 * null.
 */
package o;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

/**
 * Labels the node with the edit text of the caption animator's input layout.
 */
public final class AccessibilityLabelDelegate extends View.AccessibilityDelegate {
    private CaptionAnimator captionAnimator;

    public AccessibilityLabelDelegate(CaptionAnimator animator) {
        this.captionAnimator = animator;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // The edit text is read on every call, so an edit text attached after construction is
        // still used.
        EditText editText = captionAnimator.textInputLayout.write;
        if (editText != null) {
            info.setLabeledBy(editText);
        }
    }
}
