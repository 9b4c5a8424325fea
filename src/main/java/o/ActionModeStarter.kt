package o

import android.view.ActionMode
import android.view.View

public object ActionModeStarter {
    public fun start(view: View, callback: ActionMode.Callback): ActionMode? {
        // The result is null when no action mode is started.
        return view.startActionMode(callback, ActionMode.TYPE_FLOATING)
    }
}
