/*
 * Declares a wrapper whose state and view methods each return a wrapper, plus a theme getter.
 */
package o;

import androidx.lifecycle.SavedStateHandle;

public interface ActionModeWrapper {
    ActionModeWrapper withState(SavedStateHandle savedStateHandle);

    ThemeResource getTheme();

    ActionModeWrapper withView(ActionViewExpanded actionViewExpanded);
}
