/*
 * Accessibility delegate that adds a click action, labelled with text from a string resource, to
 * its host's node info. Accessibility services then present that label for the click.
 */
package support;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

class ResourceActionDelegate extends AccessibilityDelegateCompat {
	private final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;

	public ResourceActionDelegate(Context context, int resId) {
		// This gives the click a label from the string
		// resource.
		action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, context.getString(resId));
	}

	@Override
	public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
		// The super call fills in the default node info first, and the labelled click action is
		// added on top of it.
		super.onInitializeAccessibilityNodeInfo(host, info);
		info.addAction(action);
	}
}
