/*
 * start() calls a static hook on StandaloneActionMode, then sets the started flag; listeners sit
 * in a HashSet, so equal listeners are held once.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class ListenerRegistry implements Startable, ListenerContainer {
    private boolean started = false;
    private final Set<AnimationEndNotifier.Listener> listeners = new HashSet<>();

    public final void start() {
        StandaloneActionMode.RemoteActionCompatParcelizer();
        this.started = true;
        for (AnimationEndNotifier.Listener listener : this.listeners) {
        }
    }
}
