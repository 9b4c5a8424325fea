/*
 * Accessibility command bound to one side sheet behavior and a target state; performing it sets
 * that state and returns true without reading the view or its arguments.
 */
package internal;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAccessibilityCommand implements AccessibilityViewCommand {
   private SideSheetBehavior behavior;
   private int state;

   public SideSheetAccessibilityCommand(SideSheetBehavior behavior, int state) {
      this.behavior = behavior;
      this.state = state;
   }

   @Override
   public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
      this.behavior.setState(this.state);
      return true;
   }
}
