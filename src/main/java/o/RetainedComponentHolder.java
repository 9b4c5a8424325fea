/*
 * Declares no members; it only extends ActivityRetainedComponentManager.onTransact.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public interface RetainedComponentHolder extends ActivityRetainedComponentManager.onTransact {
}
