/*
 * Accessibility action for a bottom sheet drag handle. Performing it calls the handle's asBinder
 * method and reports that boolean as whether the action was handled; the view and the arguments
 * are ignored.
 */
package o;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class DragHandleAccessibilityCommand implements AccessibilityViewCommand {
    private BottomSheetDragHandleView dragHandle;

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return this.dragHandle.asBinder();
    }

    public DragHandleAccessibilityCommand(BottomSheetDragHandleView bottomSheetDragHandleView) {
        this.dragHandle = bottomSheetDragHandleView;
    }
}
