/*
 * Declares no members of its own and only inherits those of ActivityRetainedComponentManager.read.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public interface ActivityRetainedComponentEntryPoint extends ActivityRetainedComponentManager.read {
}
