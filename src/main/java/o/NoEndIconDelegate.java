/*
 * Setup removes long-click behaviour from the end icon: it clears the layout's stored long-click
 * listener, detaches the listener from the icon view, then updates the icon's clickability with a
 * null listener.
 */
package o;

import com.google.android.material.internal.CheckableImageButton;

final class NoEndIconDelegate extends EndIconDelegate {

    NoEndIconDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
    }

    @Override
    void setUp() {
        endLayout.endIconOnLongClickListener = null;
        CheckableImageButton endIconView = endLayout.endIconView;
        endIconView.setOnLongClickListener(/* onLongClickListener= */ null);
        IconHelper.updateIconClickable(endIconView, null);
    }
}
